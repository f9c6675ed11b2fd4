/*
 * Carries only a content type that tells live content from VOD.
 */
package com.model;

import java.io.Serializable;

public class AssetVodMetadata implements Serializable {
    private ContentType contentType;

    public ContentType getContentType() {
        return contentType;
    }

    public enum ContentType {
        LIVE,
        VOD
    }
}
