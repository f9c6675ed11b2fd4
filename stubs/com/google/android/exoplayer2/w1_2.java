// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player keeping its state; preparing reads the source's tracks.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d4.a_2;
import d4.l0_2;
import d4.m0_2;

import j3.g1_2;

import java.util.ArrayList;
import java.util.List;

import u4.j_2;
import u4.l_2;

public class w1_2 implements j1_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<c_2> listeners = new ArrayList<>();
    private final u4.f_2 trackSelector;
    private a_2 source;
    private m0_2 trackGroups;
    private boolean playWhenReady;
    private int state = 1;
    private long position;
    private long duration = a_2.TIME_UNSET;

    private w1_2(u4.f_2 trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.init(() -> {
            if (state == 3) {
                tellTracks(trackSelector.selectTracks(trackSelector.g()));
            }
        });
    }

    public static final class b_2 {
        private u4.f_2 trackSelector;

        public b_2(Context context, n_2 renderersFactory) {}

        public b_2 y(u4.f_2 trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public w1_2 x() {
            return new w1_2(trackSelector);
        }
    }

    public boolean r() {
        return playWhenReady && state == 3;
    }

    public void j(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean k() {
        return playWhenReady;
    }

    public long L() {
        return duration;
    }

    public long U() {
        return position;
    }

    public void W(long positionMs) {
        position = positionMs;
    }

    public void E(c_2 listener) {
        listeners.add(listener);
    }

    /** Analytics listeners get nothing: the stand-in has no rendering events. */
    public void C0(g1_2 listener) {}

    /** Reads the source's manifest in the background, then reports its tracks and state 3, or the error. */
    public void Q0(a_2 source, boolean resetPosition, boolean resetState) {
        this.source = source;
        state = 2;
        duration = a_2.TIME_UNSET;
        if (resetPosition) {
            position = 0;
        }
        new Thread(() -> {
            List<List<l0_2>> groups = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            try {
                long durationMs = source.load(groups);
                mainHandler.post(() -> ready(source, groups, durationMs));
            } catch (Exception e) {
                mainHandler.post(() -> failed(source, e));
            }
        }).start();
    }

    public void V() {
        source = null;
        state = 1;
    }

    public void R0() {
        V();
        listeners.clear();
    }

    private void ready(a_2 loaded, List<List<l0_2>> groups, long durationMs) {
        if (loaded != source) {
            return;
        }
        state = 3;
        duration = durationMs;
        m0_2[] renderers = new m0_2[3];
        List<l0_2> all = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            renderers[i] = new m0_2(groups.get(i).toArray(new l0_2[0]));
            all.addAll(groups.get(i));
        }
        trackGroups = new m0_2(all.toArray(new l0_2[0]));
        tellTracks(trackSelector.selectTracks(new j_2.a_2(renderers)));
        for (c_2 listener : listeners) {
            listener.g(playWhenReady, 3);
        }
    }

    private void failed(a_2 loaded, Exception cause) {
        if (loaded != source) {
            return;
        }
        state = 1;
        for (c_2 listener : listeners) {
            listener.x(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, cause));
        }
    }

    private void tellTracks(l_2 selections) {
        for (c_2 listener : listeners) {
            listener.r(trackGroups, selections);
        }
    }
}
