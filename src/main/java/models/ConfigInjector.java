/*
 * Static setters write a VideoViewListener and a NetworkClient into a ConfigHolder's
 * package-private fields, which share this package.
 */
package models;

import listener.VideoViewListener;

import network.NetworkClient;

public final class ConfigInjector {
    public static void setVideoViewListener(ConfigHolder target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setNetworkClient(ConfigHolder target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }
}
