/*
 * Hosts the app's screens as fragments and moves between them. onCreate injects dependencies, then
 * requests the public dashboard and shows it once the reply arrives. openPlayer goes straight to
 * the player when it has an asset; otherwise it fetches the element's VOD first and calls itself
 * again with the result. Back goes to the framework only when no fragment is current, and
 * otherwise to the dispatcher's callbacks, with the dashboard as the fallback.
 */
package com.view.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.PublicDashboard;
import com.view.fragments.OpenVideoFragment;

import api.ApiService;
import api.ContentApi;
import app.tv.ui.DashboardFragment;
import di.Injector;
import drm.DrmSessionProvider;
import listener.VideoViewListener;
import network.NetworkClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tokens.TokenStore;
import utils.Logger;

/**
 * Shows one screen at a time. Back that no screen keeps returns to the dashboard.
 */
public class MainActivity extends FragmentActivity {
    private static final String TAG = "MainActivity";

    VideoViewListener videoViewListener;
    ApiService apiService;
    NetworkClient networkClient;
    TokenStore tokenStore;
    /**
     * Null until initDrmSessionManager runs, and still null after it when ApiService holds no
     * session.
     */
    public DefaultDrmSessionManager drmSessionManager;
    private PublicDashboard dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the request below, which reads videoViewListener; this class never
        // assigns that field itself.
        Injector.getComponent().injectMainActivity(this);
        videoViewListener.create(ContentApi.class).getPublicDashboard().enqueue(new Callback<PublicDashboard>() {
            @Override
            public void onResponse(Call<PublicDashboard> call, Response<PublicDashboard> response) {
                // This is null when the reply carries an HTTP error status, and showDashboard
                // still runs and passes that null on.
                dashboard = response.body();
                showDashboard();
            }

            @Override
            public void onFailure(Call<PublicDashboard> call, Throwable t) {
                // A failed load only logs: no dashboard is shown and nothing retries.
                Logger.exception(TAG, "dashboard not loaded", t);
            }
        });
    }

    private void showDashboard() {
        showFragment(DashboardFragment.newInstance(dashboard), "DashboardFragment");
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragment() == null) {
            super.onBackPressed();
        } else if (!getOnBackPressedDispatcher().onBackPressed()) {
            showDashboard();
        }
    }

    /**
     * Plays the asset when given, else the playable asset of the element.
     */
    public void openPlayer(AssetVod asset, CarouselElement element) {
        if (asset != null) {
            showFragment(OpenVideoFragment.newInstance(asset), "OpenVideoFragment");
            return;
        }
        // In this branch element must be non-null, since its id selects the VOD to fetch.
        videoViewListener.create(ContentApi.class).getVod(element.getId()).enqueue(new Callback<AssetVod>() {
            @Override
            public void onResponse(Call<AssetVod> call, Response<AssetVod> response) {
                if (response.body() != null) {
                    // A non-null asset sends the recursive call down the first branch, so the null
                    // element is never read.
                    openPlayer(response.body(), null);
                }
            }

            @Override
            public void onFailure(Call<AssetVod> call, Throwable t) {
                Logger.exception(TAG, "vod not loaded", t);
            }
        });
    }

    // Back from the grid already returns to the dashboard (onBackPressed): nothing to ready.
    public void prepareNavigation() {
    }

    public void setCurrentScreen(String screenName) {
        Logger.log(TAG, "screen " + screenName);
    }

    public void initDrmSessionManager() {
        DrmSessionProvider provider = new DrmSessionProvider(getIntent(), getApplicationContext());
        provider.setSessionStorage(apiService);
        drmSessionManager = provider.getDrmSessionManager();
    }
}
