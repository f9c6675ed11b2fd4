package network;

import api.ContentApi;

import com.model.Channel;

import java.util.List;

import listener.VideoViewListener;

import retrofit2.d_2;

public class NetworkClient {
    private final VideoViewListener videoViewListener;

    public NetworkClient(VideoViewListener videoViewListener) {
        this.videoViewListener = videoViewListener;
    }

    public void getChannels(d_2<List<Channel>> callback) {
        videoViewListener.create(ContentApi.class).getChannels().f0(callback);
    }
}
