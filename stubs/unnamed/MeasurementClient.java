package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for play-services-measurement's measurement client (not served): the service it calls,
 * which stays null because this build binds to no Google service, and the events logged through
 * it, kept on the device.
 */
public final class MeasurementClient {

    public com.google.android.gms.internal.measurement.k measurement;

    /** Logged events, oldest first. */
    public final List<Event> events = new CopyOnWriteArrayList<>();

    /** Logs an event (the shrinker's name is kept): it is kept in events; nothing is sent. */
    public void b(String origin, String name, Bundle params, boolean logInternally, boolean fromApp, Long timestamp) {
        events.add(new Event(origin, name, params));
    }

    /** One logged event. */
    public static final class Event {
        public final String origin;

        public final String name;

        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }
}
