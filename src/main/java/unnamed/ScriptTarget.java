package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

/**
 * The side of the app the portal's scripts talk to, as a bridge reaches it through the web view's
 * getScriptTarget(): the portal's web windows.
 */
public interface ScriptTarget {
    /** Opens the URL in a new web window of the portal; empty when no web view is attached. */
    Optional<BridgeContext> resolve(Context context, String url);

    /** The web window shown last. */
    Optional<BridgeContext> getValue();

    /** The portal's web windows, the main one first; each gets the portal's events. */
    List<BridgeContext> getEventReceivers();
}
