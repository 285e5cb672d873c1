package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * A device event's code for the portal.
 */
public enum EventMapper implements Function<Object, Integer> {
    INSTANCE;

    @Override
    public Integer apply(Object event) {
        return ((StatusHolder) event).getStatus();
    }
}
