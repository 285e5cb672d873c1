package unnamed;

import android.view.ViewGroup;

/**
 * The portal's page view as the players see it: its layout parameters place the video.
 */
public interface BridgeContext {
    ViewGroup.LayoutParams getLayoutParams();
}
