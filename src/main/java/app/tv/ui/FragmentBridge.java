package app.tv.ui;

import util.ApiService;

public final class FragmentBridge {
    /**
     * playerModel must not be null; apiService is replaced, not merged.
     */
    public static void setCallback(PlayerModel playerModel,
                                   ApiService callback){
        playerModel.apiService = callback;
    }

}
