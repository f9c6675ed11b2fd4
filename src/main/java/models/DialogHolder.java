package models;

import android.content.Context;

import com.model.FavoriteChannelList;

import api.ContentApi;
import di.Injector;
import listener.VideoViewListener;
import retrofit2.b_2;
import retrofit2.d_2;
import retrofit2.r_2;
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
        videoViewListener.create(ContentApi.class).saveLockedList(list).f0(new d_2<FavoriteChannelList>() {
            @Override
            public void a(b_2<FavoriteChannelList> call, r_2<FavoriteChannelList> response) {
            }

            @Override
            public void b(b_2<FavoriteChannelList> call, Throwable t) {
                Logger.exception(TAG, "locked list not saved", t);
            }
        });
    }
}
