/*
 * Holds only a package-private NetworkClient, which EpgInjector sets.
 */
package com.managers.epg;

import network.NetworkClient;

public class EPG {
    NetworkClient networkClient;
}
