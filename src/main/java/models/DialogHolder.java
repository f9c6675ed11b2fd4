/*
 * Sends a list through a ContentApi proxy from the injected VideoViewListener. The constructor
 * injects from the global component, so Injector must hold one before an instance is made.
 */
package models;

import android.content.Context;

import com.model.FavoriteChannelList;

import api.ContentApi;
import di.Injector;
import listener.VideoViewListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.Logger;

/**
 * Saves the locked-channel list.
 */
public class DialogHolder {
    private static final String TAG = "DialogHolder";

    VideoViewListener videoViewListener;

    public DialogHolder() {
        Injector.getComponent().injectDialogHolder(this);
    }

    public void saveList(Context context, FavoriteChannelList list) {
        videoViewListener.create(ContentApi.class).saveLockedList(list).enqueue(new Callback<FavoriteChannelList>() {
            // Any HTTP reply lands here, including an error status, and is ignored. Only transport
            // failures reach onFailure and are logged, so callers never learn the outcome.
            @Override
            public void onResponse(Call<FavoriteChannelList> call, Response<FavoriteChannelList> response) {
            }

            @Override
            public void onFailure(Call<FavoriteChannelList> call, Throwable t) {
                Logger.exception(TAG, "locked list not saved", t);
            }
        });
    }
}
