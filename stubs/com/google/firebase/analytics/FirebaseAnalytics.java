package com.google.firebase.analytics;

import android.content.Context;

import unnamed.MeasurementClient;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (not served): one per process; its
 * measurement client (a_4, the shrinker's name kept) keeps logged events on the device and sends
 * none.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final MeasurementClient a_4 = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
