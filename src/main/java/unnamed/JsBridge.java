package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Optional;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

import lombok.val;

/**
 * Abstract class to use as proxy for methods invoked from JavaScript running in the web view.
 */
public abstract class JsBridge implements JsInterface {

    public final SoftReference<BridgeContext> viewManagerRef;
    public MediaState mediaState;
    public CookieState cookieState;
    public HistoryState historyState;
    public DownloadState downloadState;
    public PermissionState permissionState;
    public NavigationState navigationState;
    public DialogState dialogState;
    public VolumeProvider volumeProvider;
    public NetworkInfoProvider networkInfoProvider;
    public DeviceProfile settingsState;
    public SizedSource consoleState;
    public LazyValue<BridgeMessage> messageQueue;
    public VolumeControl videoPlayer;
    public LazyValue<BridgeEvent> eventQueue;
    public ScreenHost players;
    public SettingsProvider settingsSource;
    public PlaybackController pageState;
    public ActivityHelper deviceInfo;
    /** The script target the bridge was made for; LocalFileDataSource reads its stores. */
    public final ScriptTarget host;

    public JsBridge(final BridgeContext viewManager) {
        // A soft reference lets the manager be collected under memory pressure; every getter then
        // returns an empty optional.
        this.viewManagerRef = new SoftReference<>(viewManager);
        // The constructor throws IllegalStateException when the manager has no script target. The
        // casts require a ScriptTargetImpl whose component is a BridgeComponent, or they throw
        // ClassCastException.
        ScriptTarget host = viewManager.getScriptTarget().orElseThrow(
                () -> new IllegalStateException("Web View manager not set")
        );
        this.host = host;
        ((ScriptTargetImpl) host).getComponent().inject(this);
    }

    // region Methods called from JavaScript

    @JavascriptInterface
    public String __methods() {
        ArrayList<Object> res = new ArrayList<>();
        // getMethods includes public inherited methods, so annotated methods of subclasses are
        // listed as well.
        for (Method method: this.getClass().getMethods()) {
            try {
                if (method.isAnnotationPresent(JavascriptInterface.class))
                    res.add(method.getName());
            } catch (NoClassDefFoundError e) {
                res.add(method.getName());
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return toJson(res);
    }

    @JavascriptInterface
    public String __noSuchMethod__(final String method, final String args) {
        Logger.Companion.log("__noSuchMethod__(%1$s, %2$s)", method, args);
        // Logs the call and returns the arguments unchanged.
        return args;
    }

    @JavascriptInterface
    public boolean __isStubOrProxy() {
        return false;
    }

    // endregion

    @Override
    public void init() {
    }

    /**
     * Get the context associated with the manager for the web view corresponding to this JS
     * interface instance.
     *
     * @return the context if it's associated with the manager, otherwise an empty optional
     */
    public Optional<Context> getContext() {
        return getViewManager().map(BridgeContext::getContext);
    }

    /** The web view's context, held softly like the manager. */
    public SoftReference<Context> getContextRef() {
        return new SoftReference<>(getContext().orElse(null));
    }

    /** The current player; empty without a web view or player. */
    public Optional<Plugin> getPlayer() {
        // An empty optional also results when the holder or its plugin is null.
        return getViewManager()
                .map(BridgeContext::getWebViewHolder)
                .map(holder -> holder.getPlugin());
    }

    /** The current player, as the player tasks take it. */
    public Optional<Plugin> getPlayerApi() {
        return getPlayer();
    }

    /** The settings the portal keeps on the box (languages, subtitles, proxy...). */
    public LocalSource getPreferences() {
        return new SharedPreferencesSource(getContext().orElseThrow(() -> new IllegalStateException("Context not set")), "stb_user_settings");
    }

    /** The app's system commands; empty without a context. */
    public Optional<SystemService> getSystemApi() {
        return getContext().map(context -> SystemService.instance);
    }

    public Optional<Activity> getActivity() {
        return getViewManager().map(BridgeContext::getActivity);
    }

    /**
     * Get the web view associated with the manager for the web view corresponding to this JS
     * interface instance.
     *
     * @return the web view if it's not detached, otherwise an empty optional
     */
    public Optional<BridgeContext> getWebView() {
        // The manager is the web view (BridgeContext), so this is empty once it is detached.
        return getViewManager();
    }

    /**
     * Get the script target of the manager for this JS interface.
     *
     * @return the host if it's not detached, otherwise an empty optional
     */
    public Optional<ScriptTarget> getHost() {
        return getViewManager().flatMap(BridgeContext::getScriptTarget);
    }

    /**
     * Get the manager associated with the web view corresponding to this JS interface instance.
     *
     * @return the manager if it's not detached, otherwise an empty optional
     */
    public Optional<BridgeContext> getViewManager() {
        // The optional becomes empty once the soft reference has been cleared.
        return Optional.ofNullable(viewManagerRef.get());
    }

    /**
     * Parse a JSON string into an object of the given class.
     *
     * @param json a JavaScript object encoded as JSON
     * @param c a class type
     * @return Java object of the specified class, or null if parsing fails
     */
    public <T> T parseJson(final String json, final Class<T> c) {
        // The input is preprocessed before parsing. Callers must handle a null result when parsing
        // fails.
        try {
            return JsonHelper.mapper.readValue(JsonHelper.preprocess(json), c);
        } catch (JsonProcessingException e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Convert an object to a JSON string.
     *
     * @param object any Java object
     * @return a JSON string
     */
    public <T> String toJson(final T object) {
        return JsonHelper.toJson(object, "{}");
    }

    @Override
    public void release() {
    }
}
