package unnamed;

import java.util.Iterator;

/**
 * Shared instances held in static fields.
 */
public final class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = new com.google.android.gms.internal.measurement.n1();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
}
