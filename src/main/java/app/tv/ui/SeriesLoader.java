/*
 * Writes a NetworkClient into a SeriesData's package-private field from outside that class.
 */
package app.tv.ui;

import network.NetworkClient;

public final class SeriesLoader {
    public static void setNetworkClient(SeriesData target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }
}
