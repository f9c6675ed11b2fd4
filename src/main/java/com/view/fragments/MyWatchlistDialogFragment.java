/*
 * Holds one package-private VideoViewListener that is set from outside; there are no methods.
 */
package com.view.fragments;

import listener.VideoViewListener;

public class MyWatchlistDialogFragment {
    VideoViewListener videoViewListener;
}
