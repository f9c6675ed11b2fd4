// Stand-in for ExoPlayer's DefaultTrackSelector: the first group of each renderer unless the parameters say otherwise.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new Parameters();

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {}

    public Parameters getParameters() {
        return parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
        invalidate();
    }

    public void setParameters(ParametersBuilder builder) {
        setParameters(builder.build());
    }

    /** Nothing for a disabled or empty renderer; else the override's group, the preferred audio language's, or the first. */
    @Override
    protected TrackSelection select(int renderer, TrackGroupArray groups) {
        if (parameters.disabled[renderer] || groups.length == 0) {
            return null;
        }
        int group = 0;
        if (parameters.overrides[renderer] != null) {
            group = parameters.overrides[renderer].group;
        } else if (renderer == 1 && parameters.audioLanguage != null) {
            for (int i = groups.length - 1; i >= 0; i--) {
                group = parameters.audioLanguage.equals(groups.get(i).getFormat(0).language) ? i : group;
            }
        }
        return new TrackSelection(groups.get(group).getFormat(0));
    }

    /** Preferred audio language, disabled renderers, a group override per renderer. */
    public static class Parameters {
        String audioLanguage;
        boolean[] disabled = new boolean[3];
        SelectionOverride[] overrides = new SelectionOverride[3];

        <T extends Parameters> T copyTo(T to) {
            to.audioLanguage = audioLanguage;
            to.disabled = disabled.clone();
            to.overrides = overrides.clone();
            return to;
        }

        public ParametersBuilder buildUpon() {
            return copyTo(new ParametersBuilder());
        }
    }

    public static final class ParametersBuilder extends Parameters {
        public ParametersBuilder setPreferredAudioLanguage(String audioLanguage) {
            this.audioLanguage = audioLanguage;
            return this;
        }

        /** A flag of no effect here, the stand-in selecting no tracks that need it. */
        public ParametersBuilder n(boolean value) {
            return this;
        }

        public ParametersBuilder setRendererDisabled(int renderer, boolean disabled) {
            this.disabled[renderer] = disabled;
            return this;
        }

        public ParametersBuilder setSelectionOverride(int renderer, TrackGroupArray groups, SelectionOverride override) {
            overrides[renderer] = override;
            return this;
        }

        public Parameters build() {
            return copyTo(new Parameters());
        }
    }

    /** A group of the renderer. */
    public static final class SelectionOverride {
        final int group;

        public SelectionOverride(int group, int track) {
            this.group = group;
        }
    }
}
