package com.google.firebase.perf.session;

import android.content.Context;

/**
 * Stand-in for Firebase Performance's SessionManager (not served; the shrinker's name of its task
 * kept). This build collects no performance gauges.
 */
public final class SessionManager {

    /**
     * The background task that sets gauge collection up for the app and logs the session's gauge
     * metadata; with no gauges collected there is nothing to set up.
     */
    public static void b(SessionManager manager, Context context, PerfSession session) {
    }
}
