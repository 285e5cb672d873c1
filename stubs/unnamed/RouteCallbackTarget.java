/*
 * Stand-in for MediaRouter's route callback interface (its served 1.0.0 keeps the proxy package-private): what a
 * route-callback proxy forwards to.
 */
package unnamed;

import android.media.MediaRouter;

public interface RouteCallbackTarget {
    void onRoutePresentationDisplayChanged(MediaRouter.RouteInfo route);
}
