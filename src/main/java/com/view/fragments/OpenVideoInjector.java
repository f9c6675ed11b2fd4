/*
 * Static setters write an AppDatabase and an ApiService into an OpenVideoFragment's
 * package-private fields.
 */
package com.view.fragments;

import api.ApiService;

import com.dorraro.AppDatabase;

public final class OpenVideoInjector {
    public static void setDatabase(OpenVideoFragment target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(OpenVideoFragment target, ApiService apiService) {
        target.apiService = apiService;
    }
}
