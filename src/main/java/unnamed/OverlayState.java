package unnamed;

import java.util.Optional;

/**
 * The portal controller of the main screen: it holds the attached web view and pauses, resumes and
 * lays out the portal, and gives the web view's key handling to the activity.
 */
public interface OverlayState extends OverlayStateSource {
    void attachWebView(BridgeContext webView);

    Optional<InputHandler> getInputHandler();

    void setForeground(boolean foreground);

    void resumePortal();

    void pausePortal();

    void refreshLayout();

    /** Shows (true) or hides the on-screen keyboard of the portal. */
    void show(boolean show);

    /** The page view shown now, if any. */
    Optional<BridgeContext> getCurrent();
}
