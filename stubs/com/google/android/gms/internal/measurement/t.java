package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import unnamed.MeasurementClient;

/**
 * Stand-in for play-services-measurement's queued service call (not served; the shrinker's name
 * is kept): one call on the measurement service, stamped with the time it was made.
 */
public abstract class t {

    /** When the call was made, in milliseconds. */
    public final long a;

    public t(MeasurementClient client, boolean logged) {
        this.a = System.currentTimeMillis();
    }

    public abstract void a() throws RemoteException;
}
