package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters of permission results.
 */
public final class PermissionFilters {
    public static final Predicate<PermissionResult> GRANTED = result -> result.granted;

    private PermissionFilters() {
    }
}
