package unnamed;

import java.util.function.Function;

/**
 * The id of an opened web window, as the page gets it.
 */
public final class ResultMappers {
    public static final Function<BridgeContext, Integer> TO_RESULT = BridgeContext::getWebViewId;

    private ResultMappers() {
    }
}
