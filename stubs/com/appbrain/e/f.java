package com.appbrain.e;

import java.util.ArrayList;

/**
 * Stand-in for the AppBrain ad SDK's copy of protobuf's repeated field list (not served; the
 * shrinker's names are kept): a is whether the list may still change.
 */
public final class f extends ArrayList implements m.e {

    public boolean a;

    public f(boolean mutable) {
        a = mutable;
    }
}
