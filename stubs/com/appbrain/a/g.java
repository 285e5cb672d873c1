package com.appbrain.a;

/**
 * Stand-in for two AppBrain ad style tables (not served; the shrinker's names are kept). This
 * build has no ad styles, so the tables are empty and every choice keeps the first option.
 */
public final class g {

    public static final Object[] a = {};

    public static final Object[] b = {};
}
