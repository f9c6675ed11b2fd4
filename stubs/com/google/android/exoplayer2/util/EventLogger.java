// Stand-in for ExoPlayer's EventLogger: an analytics listener (it logs nothing here).
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public class EventLogger implements AnalyticsListener {
    public EventLogger(MappingTrackSelector trackSelector) {}
}
