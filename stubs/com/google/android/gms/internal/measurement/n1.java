package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for play-services-measurement's empty iterator (not served; the shrinker's name is
 * kept).
 */
public final class n1 implements Iterator<Object> {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
