/*
 * Forwards MediaRouter presentation-display changes to the wrapped target, passing the route but
 * not the router that reported the change.
 */
package unnamed;

import android.media.MediaRouter;

public class PresentationRouteCallback<T extends RouteCallbackTarget> extends BaseRouteCallback<T> {
    public PresentationRouteCallback(T target) {
        super(target);
    }

    @Override
    public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        target.onRoutePresentationDisplayChanged(route);
    }
}
