package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK's ad options (not served; the shrinker's names are kept). This
 * build shows no ads: the options are only kept.
 */
public final class d {

    public final com.appbrain.a.b.a a = new com.appbrain.a.b.a();

    /** An option value the SDK offers. */
    public static final class d_2 {
    }
}
