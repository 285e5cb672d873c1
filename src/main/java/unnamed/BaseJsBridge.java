package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The base of the web window objects: the portal's windows, the attributes the page sets for the
 * windows it opens (keyboard, web face), and the older window calls. Bookmarks, favourites, the
 * download manager and the media player window are not part of the app: those calls are logged.
 */
public abstract class BaseJsBridge extends LocalFileDataSource implements TargetProvider {
    public final Map<String, String> initAttributes = new HashMap<>();

    public BaseJsBridge(BridgeContext context) {
        super(context);
    }

    @Override
    public Optional<ScriptTarget> getTargets() {
        return getHost();
    }

    /** The portal's web windows. */
    public Optional<ScriptTarget> getWindowManager() {
        return getHost();
    }

    public Map<String, String> getInitAttributes() {
        return initAttributes;
    }

    public void openWebWindow(String url) {
        Optional<Activity> activity = getActivity();
        activity.ifPresent(screen -> screen.runOnUiThread(() -> getTargets().ifPresent(windows -> windows.resolve(screen, url))));
    }

    public void openWebWindow(String url, String name) {
        openWebWindow(url);
    }

    public void InitWebWindow() {
        Log2.LOG.debug("InitWebWindow: %s", initAttributes);
    }

    /** Closes the window this object was made for, unless it is the main one. */
    public void closeWebWindow() {
        getActivity().ifPresent(screen -> screen.runOnUiThread(() -> getHost()
                .filter(ScriptTargetImpl.class::isInstance)
                .ifPresent(host -> getViewManager().ifPresent(((ScriptTargetImpl) host)::close))));
    }

    public void setBookmarkImplUrl(String url) {
        Log2.LOG.info("Bookmarks are not supported: %s", url);
    }

    public void openMediaPlayer(String url, String params) {
        Log2.LOG.info("No media player window: %s", Uri.parse(url));
    }

    public void addBrowserBookmark() {
        Log2.LOG.info("Bookmarks are not supported");
    }

    public void showBrowserBookmarks() {
        Log2.LOG.info("Bookmarks are not supported");
    }

    public void openDownloadManager(String url) {
        Log2.LOG.info("No download manager window: %s", url);
    }

    public void openWebFavorites(String url, String params) {
        Log2.LOG.info("Favourites are not supported: %s", url);
    }
}
