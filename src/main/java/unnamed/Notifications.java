package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.NotificationLite;

/**
 * Hands a queued stream notification to an observer.
 */
public final class Notifications {
    private Notifications() {
    }

    /** True when the notification ended the stream. */
    public static <T> boolean deliver(Object notification, Observer<? super T> observer) {
        return NotificationLite.acceptFull(notification, observer);
    }
}
