package unnamed;

import java.util.function.Predicate;

/**
 * Which answer headers the page may read.
 */
public final class HeaderFilters {
    public static final Predicate<String> ALLOWED = name -> XmlHttpRequestBridge.isAllowedHeader(name.toLowerCase());

    private HeaderFilters() {
    }
}
