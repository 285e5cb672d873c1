package com.appbrain.e;

/**
 * Stand-in for the AppBrain ad SDK's copy of protobuf's GeneratedMessageLite (not served; the
 * shrinker's names are kept).
 */
public abstract class k {

    /** A copy of the message with its own lists, for a builder to change. */
    public abstract k copy();

    /** A changeable copy of a repeated field. */
    public static m.e l(m.e list) {
        f copy = new f(true);
        copy.addAll(list);
        return copy;
    }

    /** A message builder: b is the message being built; m() copies it once it was built. */
    public static class a {

        public k b;

        private boolean built;

        public a(k message) {
            b = message;
            built = true;
        }

        public final void m() {
            if (built) {
                b = b.copy();
                built = false;
            }
        }

        public final k r() {
            built = true;
            return b;
        }
    }
}
