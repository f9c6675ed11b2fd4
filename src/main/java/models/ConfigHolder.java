/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package models;

import listener.VideoViewListener;

import network.NetworkClient;

public class ConfigHolder {
    VideoViewListener videoViewListener;
    NetworkClient networkClient;
}
