/*
 * Holds three package-private dependencies that are set from outside; there are no methods.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

import tokens.TokenStore;

public class ProfileModel {
    VideoViewListener videoViewListener;
    ApiService apiService;
    TokenStore tokenStore;
}
