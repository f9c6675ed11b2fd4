/*
 * Loads the channel list asynchronously. Each request builds a ContentApi through the given
 * VideoViewListener and queues its getChannels call, so the callback gets the result or the
 * failure later.
 */
package network;

import api.ContentApi;

import com.model.Channel;

import java.util.List;

import listener.VideoViewListener;

import retrofit2.Callback;

public class NetworkClient {
    private final VideoViewListener videoViewListener;

    public NetworkClient(VideoViewListener videoViewListener) {
        this.videoViewListener = videoViewListener;
    }

    public void getChannels(Callback<List<Channel>> callback) {
        videoViewListener.create(ContentApi.class).getChannels().enqueue(callback);
    }
}
