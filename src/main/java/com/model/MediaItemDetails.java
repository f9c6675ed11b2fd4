/*
 * Holds one AssetVod, set once in the constructor, in a Serializable wrapper with a getter.
 */
package com.model;

import java.io.Serializable;

public class MediaItemDetails implements Serializable {
    private final AssetVod assetVod;

    public MediaItemDetails(AssetVod assetVod) {
        this.assetVod = assetVod;
    }

    public AssetVod getAssetVod() {
        return assetVod;
    }
}
