package unnamed;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * Injects the main screen from the app component and the core (portal and player) component, and
 * sets the injector of the key handlers its web views make.
 */
public final class ActivityInjector {
    public static final ActivityInjector INSTANCE = new ActivityInjector();

    private ActivityInjector() {
    }

    public void inject(MainActivity activity) {
        AppComponent2 app = ComponentHolder.component;
        AppComponent core = (AppComponent) CoreComponentHolder.component;
        activity.settings = app.storageSettingsProvider.get();
        activity.preferences = core.mainModule;
        activity.playerManager = core.playerProvider.get();
        activity.playbackController = app.overlayStateProvider.get();
        activity.portalProvider = app.profileRepositoryProvider;
        activity.settingsProvider = app.settingsProvider.get();
        activity.profileSource = activity.settingsProvider;
        activity.updateSettingsProvider = app.updateScheduleProvider;
        activity.playlistProvider = app.updateRepositoryProvider;
        activity.downloadStoreProvider = app.updateNewsProvider::get;
        ActivityDialogHelper helper = new ActivityDialogHelper(activity.getApplicationContext(), activity::getString);
        activity.activityHelper = helper;
        activity.activityTracker = new ActivityTracker();
        activity.portalInitializer = new PortalInitializer();
        activity.overlayController = new OverlayManager(activity.settings);
        PlayerControl playerControl = new PlayerControl(activity.playerManager);
        activity.playerProvider = () -> playerControl;
        SystemReceiver receiver = new SystemReceiver((ScriptTargetImpl) activity.playbackController);
        activity.receiverProvider = () -> receiver;
        // The screen binds the UPnP service into the connection the box's /media/UPnP/ reads.
        UpnpServiceConnection connection = ((StbComponent) ((ScriptTargetImpl) activity.playbackController).getComponent()).upnpService;
        activity.serviceProvider = () -> connection;
        // The toolbar's menu (inflated with the layout) makes its action providers from this; after
        // a profile or player change the side menu shows the active profile again.
        Injector.component = new Injector(activity.settings, app.profileRepositoryProvider.get(), activity.settingsProvider,
                activity.playerManager, activity.portalInitializer,
                full -> activity.binding.sideMenu.setAdapter(new ActionHost(activity, activity.profileSource)));
        // The virtual remote control runs while the main screen does, if rc_enabled is on.
        app.remoteControlProvider.get().restart(activity);
        OverlayState overlay = activity.playbackController;
        activity.webViewManager = new WebViewManager(app.profileRepositoryProvider.get(), activity.settings, overlay,
                ((ScriptTargetImpl) overlay).getComponent(), activity.playerManager, new ProfileRegistry());
        // The key handlers of the main screen's web views take the screen's settings, keyboard and
        // players.
        KeymapRepository keyBindings = new KeymapRepository(app.databaseProvider.get());
        AppGraph.component = handler -> {
            handler.keyBindings = keyBindings;
            handler.configStore = activity.settings;
            handler.keyboardUi = activity.playbackController;
            handler.keyMapper = activity.playerManager;
        };
    }
}
