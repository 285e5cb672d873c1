package unnamed;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.activity.ComponentActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For web view tests: the app component's database with one profile for the given portal, a
 * firmware whose user agent is "STB-Test%EMU_DETECTION%", and the web view loaded by
 * WebViewManager in a plain activity.
 */
final class PortalTestSupport {
    final Application app = RuntimeEnvironment.getApplication();
    final AppComponent2 component = new AppComponent2(new BaseModule(), new NetworkModule(), app, app);
    final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    final StorageSettings settings = component.provideSettingsRepository();
    final ScriptTargetImpl overlay = (ScriptTargetImpl) component.overlayStateProvider.get();
    final Profile profile;
    BrowserWebView webView;

    PortalTestSupport(String portalUrl, boolean fixAjax) {
        ComponentHolder.component = component;
        // the core (player) component, as App makes it
        CoreComponentHolder.component = new AppComponent(app, app, "Test", overlay, component.provideSettings(),
                component.dataTaskSchedulerProvider.get(), settings);
        profile = DeviceProfileManager.defaultProfile(app, "Test");
        profile.setPortalUrl(portalUrl);
        profile.setFixAjax(fixAjax);
        ProfileRepository<Profile> profiles = component.profileRepositoryProvider.get();
        profile.setId(profiles.insert(profile));
        settings.setProfileId(profile.getId());
        AppGraph.component = handler -> {
            handler.configStore = settings;
            handler.keyboardUi = overlay;
            handler.keyBindings = new KeyBindingStore<RemoteControl, RemoteControlKey>() {
                @Override
                public List<RemoteControl> getRemoteControls() {
                    return Collections.emptyList();
                }

                @Override
                public List<RemoteControlKey> getKeys() {
                    return Collections.emptyList();
                }
            };
        };
    }

    BrowserWebView load() {
        MagFirmware firmware = new MagFirmware.MagFirmwareBuilder()
                .id("generic").name("Generic").model(DeviceModel.MAG250)
                .image(new Image("218", "", "0.2.18", 0, 0))
                .updateConfiguration(new UpdateUrls("", ""))
                .userAgents(Collections.singletonList(new UserAgent("default", "Default", "STB-Test%EMU_DETECTION%")))
                .build();
        ProfileSource firmwares = new ProfileSource() {
            @Override
            public List<Labeled> getModels() {
                return Collections.singletonList(DeviceModel.MAG250);
            }

            @Override
            public List<Firmware> getProfiles(DeviceModel model) {
                return Collections.singletonList(firmware);
            }

            @Override
            public Optional<Firmware> findProfile(DeviceModel model, String id) {
                return Optional.of(firmware);
            }

            @Override
            public Firmware getOrCreateProfile(DeviceModel model, String id) {
                return firmware;
            }
        };
        WebViewManager manager = new WebViewManager(component.profileRepositoryProvider.get(), settings, overlay,
                overlay.getComponent(), null, firmwares);
        webView = manager.load(activity, Uri.parse(profile.getPortalUrl()), true);
        manager.show(webView);
        return webView;
    }

    static WebResourceRequest request(String method, String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return headers;
            }
        };
    }
}
