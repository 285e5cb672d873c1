package com.appbrain.a;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for an AppBrain ad SDK table (not served; the shrinker's names are kept): empty, as this
 * build has no ads.
 */
public final class b0 {

    public static final Collection a_4 = Collections.emptyList();
}
