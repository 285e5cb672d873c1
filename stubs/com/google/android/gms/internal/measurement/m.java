package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's bundle receiver (not served; the shrinker's name is
 * kept): the measurement service hands its result bundle to e().
 */
public abstract class m {
    public abstract void e(Bundle bundle);
}
