package com.appbrain.a;

/**
 * Stand-in for the AppBrain ad SDK's option settings (not served; the shrinker's names are kept).
 */
public final class b {

    /** The option index when it is one of count options, else the first option. */
    public static int a(int index, int count) {
        return index >= 0 && index < count ? index : 0;
    }

    /** The chosen options; this build shows no ad, so they only are kept. */
    public static final class a {
        public int b;

        public int c;

        public int d_3;

        public int e;

        public int f;

        public com.appbrain.d.d_2 h;

        public com.appbrain.d.d_2 i;

        public boolean j;

        public String k;
    }
}
