/*
 * Writes a NetworkClient into an EPG's package-private field from outside that class.
 */
package com.managers.epg;

import network.NetworkClient;

public final class EpgInjector {
    public static void setNetworkClient(EPG target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }
}
