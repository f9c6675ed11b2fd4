/*
 * Holds one package-private NetworkClient that is set from outside; there are no methods.
 */
package com.widgets;

import network.NetworkClient;

public class ChannelChangePreviewToastView {
    NetworkClient networkClient;
}
