package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Defaults the bridges and the web view client fall back on.
 */
public final class DefaultSuppliers {
    /** A POST body without a declared type is a form. */
    public static final Supplier<String> CONTENT_TYPE = () -> "application/x-www-form-urlencoded";
    public static final Supplier<List<String>> NEW_LIST = ArrayList::new;
    /** No IP address: empty, as the network info reports it without one. */
    public static final Supplier<String> FALLBACK = () -> "";

    private DefaultSuppliers() {
    }
}
