/*
 * Stand-in for the Cast media router (MediaRouter with Google Play services' Cast routes), which
 * is not part of the build: a router that finds no Cast devices; it keeps the callbacks it is given
 * and never calls them itself.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CastRouter {
    private static CastRouter instance;

    public final List<Callback> callbacks = new ArrayList<>();

    private CastRouter() {
    }

    public static synchronized CastRouter getInstance(Context context) {
        if (instance == null) {
            instance = new CastRouter();
        }
        return instance;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** A device the router can play to. */
    public static final class Route {
    }

    public abstract static class Callback {
        public void onRouteSelected(CastRouter router, Route route) {
        }

        public void onRouteUnselected(CastRouter router, Route route) {
        }
    }
}
