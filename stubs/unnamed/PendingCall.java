package unnamed;

import com.google.android.gms.measurement.internal.j;

/**
 * Stand-in for play-services-measurement's call that sends the current screen to the measurement
 * service (not served). This build has no such service, so running it sends nothing.
 */
public final class PendingCall implements Runnable {

    public final j service;

    public final ServiceEvent screen;

    public PendingCall(j service, ServiceEvent screen) {
        this.service = service;
        this.screen = screen;
    }

    @Override
    public void run() {
    }
}
