/*
 * Stand-in for MediaRouter's framework route-callback proxy (its served 1.0.0 keeps it package-private):
 * a framework router callback that keeps the target its subclasses forward to.
 */
package unnamed;

import android.media.MediaRouter;

public class BaseRouteCallback<T extends RouteCallbackTarget> extends MediaRouter.SimpleCallback {
    public final T target;

    public BaseRouteCallback(T target) {
        this.target = target;
    }
}
