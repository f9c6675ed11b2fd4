/*
 * A static setter writes a NetworkClient into a ChannelChangePreviewToastView's package-private
 * field.
 */
package com.widgets;

import network.NetworkClient;

public final class ToastInjector {
    public static void setNetworkClient(ChannelChangePreviewToastView target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }
}
