/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

public class SyncModel {
    VideoViewListener videoViewListener;
    ApiService apiService;
}
