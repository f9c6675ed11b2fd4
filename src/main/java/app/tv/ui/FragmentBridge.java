/*
 * Sets the apiService field of a PlayerModel from outside that class.
 */
package app.tv.ui;

import api.ApiService;

public final class FragmentBridge {
    public static void setCallback(PlayerModel playerModel,
                                   ApiService callback){
        playerModel.apiService = callback;
    }

}
