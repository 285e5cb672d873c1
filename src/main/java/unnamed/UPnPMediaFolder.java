package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of a UPnP media server and its items.
 */
public class UPnPMediaFolder<T> {
    public final List<T> items = new ArrayList<>();
}
