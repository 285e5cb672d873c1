/*
 * Stand-in for MediaRouter's route callback interface (MediaRouter is not part of the build): what a
 * route-callback proxy forwards to.
 */
package unnamed;

import android.media.MediaRouter;

public interface RouteCallbackTarget {
    void onRoutePresentationDisplayChanged(MediaRouter.RouteInfo route);
}
