package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement protobuf message (not served; the shrinker's name is
 * kept): a named event with its id and timestamp.
 */
public final class r0 {

    public long timestamp;

    public String name;

    public long id;

    public static r0 w() {
        return new r0();
    }

    public static void D(r0 message, long timestamp) {
        message.timestamp = timestamp;
    }

    public static void A(r0 message, String name) {
        message.name = name;
    }

    public static void z(r0 message, long id) {
        message.id = id;
    }

    r0 copy() {
        r0 copy = new r0();
        copy.timestamp = timestamp;
        copy.name = name;
        copy.id = id;
        return copy;
    }
}
