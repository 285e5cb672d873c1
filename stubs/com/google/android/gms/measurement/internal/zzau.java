package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's event parameters parcel, zzau (not served): the
 * parameters bundle.
 */
public final class zzau {

    public final Bundle zza;

    public zzau(Bundle params) {
        zza = params;
    }
}
