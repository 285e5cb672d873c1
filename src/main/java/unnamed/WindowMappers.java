package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * The portal's web windows, and a URL as text.
 */
public final class WindowMappers {
    public static final Function<ScriptTarget, List<BridgeContext>> WINDOW_LIST = ScriptTarget::getEventReceivers;
    public static final Function<Object, String> URL_STRING = String::valueOf;

    private WindowMappers() {
    }
}
