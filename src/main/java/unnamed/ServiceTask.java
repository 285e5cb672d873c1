/*
 * Wraps one deferred call as a Runnable: the two constructors store a sink, a payload and a
 * timestamp in shared fields and set type, and run casts them back to dispatch either a bundle or
 * an event.
 */
package unnamed;

import android.os.Bundle;

// Runs one of two deferred actions; the constructor used picks which one via "type".
public final class ServiceTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;
    public final long timestamp;

    public ServiceTask(ServiceSink handler, ServiceEvent event, long time) {
        this.type = 1;
        this.payload = handler;
        this.target = event;
        this.timestamp = time;
    }

    public ServiceTask(BundleSink target, Bundle payload, long timestamp) {
        this.type = 0;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((BundleSink) target).handleBundle((Bundle) payload, timestamp);
                break;
            // Type 1 keeps the handler in payload and the event in target, the reverse of type 0,
            // so the casts here must match the first constructor.
            default:
                ((ServiceSink) payload).handleEvent((ServiceEvent) target, false, timestamp);
                ServiceSink handler = (ServiceSink) payload;
                handler.currentEvent = null;
                com.google.android.gms.measurement.internal.j t = handler.app.getMeasurement();
                t.i();
                t.j();
                t.u(new PendingCall(t, null));
                break;
        }
    }
}
