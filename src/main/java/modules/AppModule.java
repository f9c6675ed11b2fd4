package modules;

import api.ApiService;

import listener.VideoViewListener;

import network.NetworkClient;

/**
 * Keeps the instances that a component shares among its targets. The VideoViewListener is made on
 * first use, so it reads the base URL setting then.
 */
public class AppModule {
    private final ApiService apiService = new ApiService();
    private VideoViewListener videoViewListener;
    private NetworkClient networkClient;

    ApiService getApiService() {
        return apiService;
    }

    VideoViewListener getVideoViewListener() {
        if (videoViewListener == null) {
            videoViewListener = new VideoViewListener(apiService);
        }
        return videoViewListener;
    }

    NetworkClient getNetworkClient() {
        if (networkClient == null) {
            networkClient = new NetworkClient(getVideoViewListener());
        }
        return networkClient;
    }
}
