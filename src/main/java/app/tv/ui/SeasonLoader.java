/*
 * Writes the VideoViewListener and ApiService into a SeasonData's package-private fields, so code
 * outside the fragment can supply both.
 */
package app.tv.ui;

import api.ApiService;

import listener.VideoViewListener;

public final class SeasonLoader {
    public static void setVideoViewListener(SeasonData target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(SeasonData target, ApiService apiService) {
        target.apiService = apiService;
    }
}
