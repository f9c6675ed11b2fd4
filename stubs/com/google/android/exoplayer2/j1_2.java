// Stand-in for ExoPlayer's Player: its listener and the types the listener's callbacks name.
package com.google.android.exoplayer2;

import d4.m0_2;

import java.util.List;

import u4.l_2;

public interface j1_2 {
    /** Listener; every callback has an empty default. */
    interface c_2 {
        default void g(boolean playWhenReady, int playbackState) {}
        default void r(m0_2 trackGroups, l_2 trackSelections) {}
        default void x(ExoPlaybackException error) {}
        default void O(boolean playWhenReady, int reason) {}
        default void l(int playbackState) {}
        default void e(f_2 oldPosition, f_2 newPosition, int reason) {}
        default void A() {}
        default void U(y0_2 mediaMetadata) {}
        default void y(boolean isLoading) {}
        default void j(boolean shuffleModeEnabled) {}
        default void o(List<?> metadata) {}
        default void d(h1_2 playbackParameters) {}
        default void u(z1_2 timeline, Object manifest, int reason) {}
        default void f(int repeatMode) {}
        default void C(b_2 availableCommands) {}
        default void B(x0_2 mediaItem, int reason) {}
        default void I(z1_2 timeline, int reason) {}
        default void i(int reason) {}
        default void c0(j1_2 player, d_2 events) {}
        default void m0(boolean isPlaying) {}
    }

    /** Commands. */
    final class b_2 {}

    /** Events. */
    final class d_2 {}

    /** PositionInfo. */
    final class f_2 {}
}
