package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import unnamed.MeasurementEventListener;

/**
 * Stand-in for play-services-measurement's measurement service interface (not served; the
 * shrinker's name is kept): the calls the app's measurement client makes on it.
 */
public interface k {
    void setConditionalUserProperty(Bundle conditionalUserProperty, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementEventListener listener) throws RemoteException;
}
