package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import java.util.Collections;

/**
 * Loads the portal of the profile in use into the main screen's web view: the web view (the one
 * attached to the portal controller, or a new one) gets the profile, its firmware, the screen and
 * the app settings, the bridges get the profile's file system, and the page is opened.
 */
public class WebViewManager {
    public final ProfileRepository<Profile> profiles;
    public final StorageSettings settings;
    public final OverlayState overlay;
    public final BridgeComponent bridges;
    public final ScreenHost players;
    public final ProfileSource firmwares;
    public SessionRequest client;

    public WebViewManager(ProfileRepository<Profile> profiles, StorageSettings settings, OverlayState overlay,
            BridgeComponent bridges, ScreenHost players, ProfileSource firmwares) {
        this.profiles = profiles;
        this.settings = settings;
        this.overlay = overlay;
        this.bridges = bridges;
        this.players = players;
        this.firmwares = firmwares;
    }

    /** The profile the settings select; the first one when none matches. */
    public Profile currentProfile() {
        return profiles.getAll().stream()
                .filter(profile -> profile.getId() == settings.getProfileId())
                .findFirst()
                .orElseGet(() -> profiles.getAll().get(0));
    }

    /** Takes the page of the web view shown now away: its chrome client and interfaces. */
    public void reset() {
        overlay.getCurrent().ifPresent(BridgeContext::resetState);
    }

    public BrowserWebView load(Activity activity, Uri uri, boolean defaultUrl) {
        Profile profile = client != null ? client.profile : currentProfile();
        BrowserWebView view = overlay.getCurrent()
                .filter(BrowserWebView.class::isInstance)
                .map(BrowserWebView.class::cast)
                .orElseGet(() -> new BrowserWebView(activity));
        view.userAgentSettings = profile;
        view.settingsProvider = new SettingsProvider(settings);
        view.httpSettings = settings;
        view.scaleSettings = settings;
        view.screenSizeProvider = (SizedSource) new ProviderFactory(new DisplayModule(), () -> profile).get();
        view.screenController = players;
        view.overlayHandler = overlay;
        view.firmware = firmwares.getOrCreateProfile(DeviceModel.fromId(profile.getStbModel()), profile.getFirmware());
        VolumeProvider volumes = new VirtualFileSystemVolumes(activity.getApplicationContext(), profile.getUuid(), Collections.emptyList());
        volumes.mount();
        bridges.volumes = volumes;
        view.initialize(activity);
        // openPage sets a chrome client and a page client, with this profile, only when none is kept
        view.webViewClient = null;
        view.openPage(uri);
        return view;
    }

    /** The session the main screen loads next; its profile is the one loaded. */
    public void setClient(SessionRequest client) {
        this.client = client;
    }

    public void show(BridgeContext view) {
        overlay.attachWebView(view);
        ((View) view).setVisibility(View.VISIBLE);
        ((View) view).requestFocus();
    }
}
