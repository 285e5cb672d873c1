package unnamed;

import java.util.Optional;

/**
 * The portal controller as the players see it: the page view shown now, if any.
 */
public interface OverlayState {
    Optional<BridgeContext> getCurrent();
}
