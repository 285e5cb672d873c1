package unnamed;

import java.util.Optional;

/**
 * The base of the box setting objects: the box settings store, the current player, and the filter
 * of the file listings.
 */
public abstract class JsBridgeBase extends LocalFileDataSource {
    public JsBridgeBase(BridgeContext context) {
        super(context);
    }

    /** Whether a file listing shows the file of that name. */
    public abstract boolean acceptsFile(String name);

    public LocalSource settings() {
        return getPreferences();
    }

    public Optional<Plugin> player() {
        return getPlayer();
    }
}
