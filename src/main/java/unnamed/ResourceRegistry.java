/*
 * Keeps named Instance objects and tears them all down at once. closeAll marks each instance as
 * cleared, closes every Closeable among its tags while holding the tags map's lock, calls
 * onCleared, and finally empties the registry.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ResourceRegistry {

    public final HashMap<String, Instance> resources = new HashMap<>();

    public ResourceRegistry() {
    }

    public final void closeAll() {
        for (Instance instance : this.resources.values()) {
            // The flag is set before any tag is closed or onCleared runs.
            instance.cleared = true;

            Map<String, Object> tags = instance.tags;
            if (tags != null) {
                // Holding the map's own lock keeps other code that locks the same map from
                // changing it during the walk.
                synchronized (tags) {
                    for (Object value : instance.tags.values()) {
                        if (value instanceof Closeable) {
                            try {
                                ((Closeable) value).close();
                            } catch (IOException e) {
                                // An IOException is rethrown unchecked, which ends closeAll early,
                                // so later instances are not processed and the map is not cleared.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }

            instance.onCleared();
        }

        this.resources.clear();
    }
}
