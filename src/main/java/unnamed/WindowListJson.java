package unnamed;

import org.json.JSONArray;

/**
 * The ids of the portal's web windows, as the page gets them: a JSON array.
 */
public final class WindowListJson {
    public final JSONArray ids = new JSONArray();

    /** kind 0 is the only one. */
    public WindowListJson(int kind) {
    }

    @Override
    public String toString() {
        return ids.toString();
    }
}
