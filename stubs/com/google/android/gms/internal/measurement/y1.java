package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in for the Unsafe field access of play-services-measurement's protobuf runtime (not
 * served; the shrinker's names are kept): j() reads an object field at a raw offset, c.p() writes
 * one.
 */
public final class y1 {

    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Accessor c = new Accessor();

    public static Object j(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    /** Writes object fields. */
    public static final class Accessor {
        public void p(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }
}
