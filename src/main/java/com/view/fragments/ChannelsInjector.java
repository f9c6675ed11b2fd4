/*
 * Static setters write a VideoViewListener and a NetworkClient into a ChannelsFragment's
 * package-private fields, which they can reach because both classes share this package.
 */
package com.view.fragments;

import listener.VideoViewListener;

import network.NetworkClient;

public final class ChannelsInjector {
    public static void setVideoViewListener(ChannelsFragment target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setNetworkClient(ChannelsFragment target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }
}
