package com.appbrain.a;

/**
 * Stand-in for two AppBrain ad layout tables (not served; the shrinker's names are kept). This
 * build has no ad layouts, so the tables are empty and every choice keeps the first option.
 */
public final class r {

    public static final Object[] c = {};

    public static final Object[] d_3 = {};
}
