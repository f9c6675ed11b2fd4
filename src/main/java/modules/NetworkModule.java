/*
 * Returns the AppModule's NetworkClient, which is built on first request around the module's
 * shared VideoViewListener.
 */
package modules;

import network.NetworkClient;

import com.TVPlayApplication;

public final class NetworkModule {
    public static NetworkClient provideNetworkClient(AppModule module, TVPlayApplication application) {
        return module.getNetworkClient();
    }
}
