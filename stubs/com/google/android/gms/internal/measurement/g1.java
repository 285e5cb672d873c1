package com.google.android.gms.internal.measurement;

/**
 * Stand-in for play-services-measurement's protobuf message builder (not served; the shrinker's
 * name is kept): b is the message being built, c tells that it was handed out, so the next change
 * is made on a copy (q()).
 */
public class g1 {

    public r0 b;

    public boolean c;

    public g1(r0 defaultInstance) {
        b = defaultInstance.copy();
    }

    public final void q() {
        b = b.copy();
    }
}
