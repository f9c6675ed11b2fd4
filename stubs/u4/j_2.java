// Stand-in for ExoPlayer's MappingTrackSelector: maps a source's track groups to renderers 0 video, 1 audio, 2 text.
package u4;

import d4.m0_2;

public abstract class j_2 {
    private a_2 mappedTrackInfo;
    private Runnable invalidationListener;

    public a_2 g() {
        return mappedTrackInfo;
    }

    /** The player's hook, run when the selection parameters change. */
    public void init(Runnable invalidationListener) {
        this.invalidationListener = invalidationListener;
    }

    protected void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }

    /** Keeps the tracks of a prepared source and selects one (or none) per renderer. */
    public l_2 selectTracks(a_2 mappedTrackInfo) {
        this.mappedTrackInfo = mappedTrackInfo;
        k_2[] selections = new k_2[3];
        for (int renderer = 0; renderer < 3; renderer++) {
            selections[renderer] = select(renderer, mappedTrackInfo.f(renderer));
        }
        return new l_2(selections);
    }

    protected abstract k_2 select(int renderer, m0_2 groups);

    public static final class a_2 {
        private final m0_2[] renderers;

        public a_2(m0_2... renderers) {
            this.renderers = renderers;
        }

        public m0_2 f(int renderer) {
            return renderers[renderer];
        }
    }
}
