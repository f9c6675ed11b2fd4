/*
 * Plays one asset across the fragment lifecycle. newInstance puts the asset into a Bundle under
 * ARG_ASSET and passes that Bundle to L1. onCreate injects dependencies, and onCreateView makes a
 * VideoPlayerView that is the whole view. onViewCreated reads the asset from the Bundle that B()
 * returns and starts playback, and onDestroy releases the player.
 */
package com.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import api.ApiService;

import com.dorraro.AppDatabase;
import com.model.AssetVod;
import com.player.VideoPlayerView;

import di.Injector;

/** The player screen of one asset. */
public class OpenVideoFragment extends Fragment {
    /**
     * newInstance and onViewCreated must use this same key, or the asset read back is null.
     */
    private static final String ARG_ASSET = "asset";

    AppDatabase database;
    ApiService apiService;

    private VideoPlayerView videoPlayerView;

    public static OpenVideoFragment newInstance(AssetVod asset) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ASSET, asset);
        OpenVideoFragment fragment = new OpenVideoFragment();
        fragment.L1(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getComponent().injectOpenVideoFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoPlayerView = new VideoPlayerView(requireActivity());
        return videoPlayerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds only because newInstance stored an AssetVod under ARG_ASSET.
        videoPlayerView.play((AssetVod) B().getSerializable(ARG_ASSET));
    }

    @Override
    public void onDestroy() {
        videoPlayerView.release();
        super.onDestroy();
    }
}
