/*
 * Holds three package-private dependencies that are set from outside; there are no methods.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public class NetModel {
    VideoViewListener videoViewListener;
    AppDatabase database;
    ApiService apiService;
}
