package com.appbrain.e;

import java.util.List;

/**
 * Stand-in for the AppBrain ad SDK's copy of protobuf's Internal (not served; the shrinker's names
 * are kept).
 */
public final class m {

    /** A protobuf enum value: d() is its number. */
    public interface a {
        int d();
    }

    /** Looks protobuf enum values up by number. */
    public interface b {
    }

    /** A repeated protobuf field. */
    public interface e extends List {
    }
}
