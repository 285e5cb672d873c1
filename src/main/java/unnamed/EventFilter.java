package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The device events the portal is told of: storage volumes attached or removed.
 */
public enum EventFilter implements Predicate<Object> {
    INSTANCE;

    @Override
    public boolean test(Object event) {
        return event instanceof UsbDeviceStatus;
    }
}
