package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's PerfSession (not served): one performance session.
 */
public final class PerfSession {
}
