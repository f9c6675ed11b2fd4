// Stand-in for ExoPlayer's EventLogger: an analytics listener (it logs nothing here).
package x4;

import j3.g1_2;

import u4.j_2;

public class i_2 implements g1_2 {
    public i_2(j_2 trackSelector) {}
}
