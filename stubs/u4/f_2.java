// Stand-in for ExoPlayer's DefaultTrackSelector: the first group of each renderer unless the parameters say otherwise.
package u4;

import d4.m0_2;

public class f_2 extends j_2 {
    private d_2 parameters = new d_2();

    public f_2(u4.a_2.b_2 trackSelectionFactory) {}

    public d_2 v() {
        return parameters;
    }

    public e_2 o() {
        return parameters.i();
    }

    public void M(d_2 parameters) {
        this.parameters = parameters;
        invalidate();
    }

    public void N(e_2 builder) {
        M(builder.a());
    }

    /** Nothing for a disabled or empty renderer; else the override's group, the preferred audio language's, or the first. */
    @Override
    protected k_2 select(int renderer, m0_2 groups) {
        if (parameters.disabled[renderer] || groups.a == 0) {
            return null;
        }
        int group = 0;
        if (parameters.overrides[renderer] != null) {
            group = parameters.overrides[renderer].group;
        } else if (renderer == 1 && parameters.audioLanguage != null) {
            for (int i = groups.a - 1; i >= 0; i--) {
                group = parameters.audioLanguage.equals(groups.a(i).a(0).c) ? i : group;
            }
        }
        return new k_2(groups.a(group).a(0));
    }

    /** Parameters: preferred audio language, disabled renderers, a group override per renderer. */
    public static class d_2 {
        String audioLanguage;
        boolean[] disabled = new boolean[3];
        f_3[] overrides = new f_3[3];

        <T extends d_2> T copyTo(T to) {
            to.audioLanguage = audioLanguage;
            to.disabled = disabled.clone();
            to.overrides = overrides.clone();
            return to;
        }

        public e_2 i() {
            return copyTo(new e_2());
        }
    }

    /** Parameters builder. */
    public static final class e_2 extends d_2 {
        public e_2 j(String audioLanguage) {
            this.audioLanguage = audioLanguage;
            return this;
        }

        /** A flag of no effect here, the stand-in selecting no tracks that need it. */
        public e_2 n(boolean value) {
            return this;
        }

        public e_2 m(int renderer, boolean disabled) {
            this.disabled[renderer] = disabled;
            return this;
        }

        public e_2 o(int renderer, m0_2 groups, f_3 override) {
            overrides[renderer] = override;
            return this;
        }

        public d_2 a() {
            return copyTo(new d_2());
        }
    }

    /** Selection override: a group of the renderer. */
    public static final class f_3 {
        final int group;

        public f_3(int group, int track) {
            this.group = group;
        }
    }
}
