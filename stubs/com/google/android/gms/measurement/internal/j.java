package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

import unnamed.MeasurementHost;

/**
 * Stand-in for play-services-measurement's connection to the measurement service (not served; the
 * shrinker's name is kept). This build has no such service, so it never connects: calls wait in
 * the pending list until a disconnect drops them.
 */
public final class j {

    public final MeasurementHost a_4;

    private final List<Runnable> pending = new ArrayList<>();

    public j(MeasurementHost host) {
        a_4 = host;
    }

    /** Checks that the caller is on the measurement worker; the stand-in has no worker thread. */
    public void i() {
    }

    /** Checks that the connection was set up, which it is once constructed. */
    public void j() {
    }

    /** Whether the service is connected. */
    public boolean o() {
        return false;
    }

    /** Disconnects, dropping the calls that waited for the service. */
    public void z() {
        pending.clear();
    }

    /** Runs the call on the connected service, else keeps it until the service connects. */
    public void u(Runnable call) {
        if (o()) {
            call.run();
        } else {
            pending.add(call);
        }
    }
}
