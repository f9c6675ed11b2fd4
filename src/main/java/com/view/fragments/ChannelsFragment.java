/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package com.view.fragments;

import listener.VideoViewListener;

import network.NetworkClient;

public class ChannelsFragment {
    VideoViewListener videoViewListener;
    NetworkClient networkClient;
}
