/*
 * Holds one package-private VideoViewListener that is set from outside; there are no methods.
 */
package models;

import listener.VideoViewListener;

public class NavModel {
    VideoViewListener videoViewListener;
}
