/*
 * Runs the main screen of a set-top-box style player: a portal web view, a set of swappable video
 * players, overlay layers, a side-menu drawer and a splash screen. onCreate injects the fields,
 * registers four players, inflates the layout, applies the saved orientation and window flags, and
 * adds a splash fragment that shows the texts pushed into `events`. The first onStart does the
 * one-time setup of audio, cookies, side menu, cast and HTTP cache, then queues startup tasks. The
 * first onResume selects the profile and initializes the portal. `resumed`, `started` and
 * `pendingResume` record how far this sequence has gone, and the later lifecycle callbacks check
 * them. loadPortal turns the active profile's portal address into a Uri; for file addresses it may
 * wait for a permission grant that arrives through `permissionResults`.
 */
package com.telvovia.stbemu.activities;

import android.app.backup.BackupManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import javax.inject.Provider;

import unnamed.AbiConstants;
import unnamed.ActionConsumer;
import unnamed.ActionHost;
import unnamed.ActivityEventHandler;
import unnamed.ActivityHelper;
import unnamed.ActivityInjector;
import unnamed.ActivityMainBinding;
import unnamed.ActivityTracker;
import unnamed.AppUpdate;
import unnamed.AppUpdateNews;
import unnamed.AppLifecycle;
import unnamed.AppUpdateSettings;
import androidx.databinding.DataBindingUtil;
import unnamed.CastRouter;
import unnamed.ChannelInfoLayer;
import unnamed.ConstantSupplier2;
import unnamed.CoreSettings;
import unnamed.DeviceUtils;
import unnamed.ClickActions;
import unnamed.DispatchConsumer;
import unnamed.DispatchingConsumer;
import unnamed.DownloadStore;
import unnamed.ErrorHandler2;
import unnamed.ExoPlayerSupplier;
import unnamed.ExternalPlayer;
import unnamed.FieldExtractor;
import unnamed.HideScreenAction;
import unnamed.Log2;
import unnamed.MainActivityTask;
import unnamed.MainDrawerToggle;
import unnamed.MainMenuHandler;
import unnamed.MpvPlayerSupplier;
import unnamed.NotificationLayer;
import unnamed.OverlayController;
import unnamed.OverlayLayer;
import unnamed.OverlayState;
import unnamed.PermissionFilters;
import unnamed.PermissionHelper;
import unnamed.PermissionResult;
import unnamed.PlayerControl;
import unnamed.Plugin;
import unnamed.PortalInitializer;
import unnamed.Profile;
import unnamed.ButtonEvent;
import unnamed.ProfileRepository;
import unnamed.ScreenHost;
import unnamed.UpnpServiceConnection;
import unnamed.SettingsProvider;
import unnamed.ShowPlayerAction;
import unnamed.ShowPortalAction;
import unnamed.SideMenuClickListener;
import unnamed.StartupHelper;
import unnamed.StateListener;
import unnamed.StorageSettings;
import unnamed.SystemReceiver;
import unnamed.TaskQueue;
import unnamed.TaskRunnable;
import unnamed.TaskRunner2;
import unnamed.TimedToggle;
import unnamed.Timeline;
import unnamed.UpdateChecker;
import unnamed.WebViewManager;
import unnamed.UriImportTask;
import unnamed.VlcPlayerSupplier;

public final class MainActivity extends AppCompatActivity implements View.OnSystemUiVisibilityChangeListener, StateListener {
    public static final int defaultValue = 0;
    /**
     * Created on the first onStart that finds it null. onPause removes the callback only when the
     * activity is finishing.
     */
    public CastRouter castRouter;
    public CastRouter.Callback castCallback;
    /**
     * Assigned during the first onStart. onPostCreate and onConfigurationChanged call it, so they
     * rely on that setup having run.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Holds the players registered in onCreate under the keys exo, ijk, vlc and mpv; getCurrent
     * gives the active one, and playerEvents feeds portalSubscription.
     */
    public ScreenHost playerManager;
    public StorageSettings settings;
    public Provider<ProfileRepository<Profile>> portalProvider;
    public SettingsProvider profileSource;
    public OverlayState playbackController;
    public Provider<PlayerControl> playerProvider;
    public Provider<UpdateChecker> updateCheckerProvider;
    public PortalInitializer portalInitializer;
    public Provider<SystemReceiver> receiverProvider;
    public Provider<UpnpServiceConnection> serviceProvider;
    public ActivityHelper activityHelper;
    public ActivityTracker activityTracker;
    public SettingsProvider settingsProvider;
    public Provider<TimedToggle<AppUpdateSettings>> updateSettingsProvider;
    public Provider<Timeline<AppUpdate>> playlistProvider;
    public Provider<DownloadStore<AppUpdateNews>> downloadStoreProvider;
    public OverlayController overlayController;
    public ActivityMainBinding binding;
    /** The current profile's player settings (aspect ratio) that the portal load applies. */
    public CoreSettings preferences;
    /** Loads the current profile's portal into the web view. */
    public WebViewManager webViewManager;
    /** Nothing reads or sets it. */
    public static int counter;
    /**
     * Read from settings in onCreate; when true the root view gets system UI flags that hide the
     * navigation bar.
     */
    public boolean hideSystemUi;
    /**
     * Subscription to the player's events. onStop disposes it, and onStart subscribes again when
     * it is null or disposed, so only one is active while the activity is started.
     */
    public Disposable portalSubscription;
    public MainMenuHandler menuHandler;
    /**
     * Null until the first onResume, TRUE after each onResume that is not in picture-in-picture
     * mode, and FALSE after an onPause that stops the player. onResume initializes the portal only
     * while it is still null.
     */
    public Boolean resumed = null;
    /**
     * Its onReceive does nothing. onDestroy unregisters it inside its own try, so a failure there
     * is only logged.
     */
    public final MainActivity.IdleReceiver receiver = new MainActivity.IdleReceiver();
    /**
     * When false, a press that is not from a finger on a touch device is treated as a
     * remote-control OK press instead of a pointer touch; see dispatchTouchEvent.
     */
    public boolean mousePointerEnabled = false;
    /**
     * Splash progress texts. The splash fragment consumes them on the main thread, and when this
     * subject completes the fragment is removed.
     */
    public final Subject<String> events = PublishSubject.create();
    /**
     * Receives every non-down motion event, plus down events that land outside the visible top-bar
     * panel.
     */
    public final Subject<MotionEvent> touchEvents = PublishSubject.create();
    /**
     * True until the first onResume. Until then, onStart does not resume a portal that was paused
     * in the background.
     */
    public boolean pendingResume = true;
    /**
     * Set at the end of each onStart, so the one-time setup block runs only on the first start.
     */
    public boolean started = false;
    /**
     * Cleared while in picture-in-picture, so touches then do not wake the overlay.
     */
    public boolean overlayOnTouch = true;
    /**
     * Each permission result is pushed here as its request code plus a granted flag. loadPortal
     * waits on this stream for the first grant.
     */
    public final Subject<PermissionResult> permissionResults;
    /**
     * Holds the splash and permission subscriptions; onDestroy clears them before anything else is
     * torn down.
     */
    public final CompositeDisposable disposables;

    /**
     * Registered with the cast router on the first onStart; a selected route shows a toast, and
     * unselecting a route does nothing.
     */
    public class CastCallback extends CastRouter.Callback {
        public CastCallback() {
        }

        @Override
        // CastRouter.Callback
        public void onRouteSelected(CastRouter router, CastRouter.Route route) {
            AbiConstants.showToast(MainActivity.this, "Chromecast connect");
        }

        @Override
        // CastRouter.Callback
        public void onRouteUnselected(CastRouter router, CastRouter.Route route) {
        }
    }

    public static class IdleReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
        }
    }

    public MainActivity() {
        this.permissionResults = PublishSubject.create();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Posts MainActivityTask with code 3 to the default task queue. onActivityResult calls this
     * when request 1003 returns RESULT_OK.
     */
    public void reloadAfterPermission() {
        TaskRunner2.DEFAULT.post(new MainActivityTask(this, 3));
    }

    public void loadPortal(boolean z) {
        // Sets sensor landscape on every load, whatever orientation onCreate took from settings.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // When the launching intent carries skip_reload equal to "1", the whole load is skipped.
        if (!"1".equals(getIntent().getStringExtra("skip_reload"))) {
            Profile profile = this.profileSource.getActiveProfile();
            String trim = profile.getPortalUrl().trim();
            if (trim.startsWith("/")) {
                trim = "file://" + trim;
            }
            Uri uri;
            try {
                uri = Uri.parse(trim);
            } catch (IllegalArgumentException e) {
                // A parse failure is logged, UriImportTask is handed the profile on the main
                // thread, and no load happens.
                Object[] os = {e.getMessage()};
                Log2.LOG.error("Cannot load portal: %s", os);
                AndroidSchedulers.mainThread().scheduleDirect(new UriImportTask(this, profile));
                return;
            }
            Optional<?> scheme = Optional.ofNullable(uri).map(FieldExtractor.URI_SCHEME);
            // For a file URI, checkOrRequest either confirms the permission or starts request code
            // 2 and returns false. In the second case the load stops here, and only the first
            // granted result afterwards runs ActivityEventHandler with code 1.
            if (scheme.isPresent() && "file".equals(scheme.get()) && !PermissionHelper.checkOrRequest(this, 2, R.string.permission_to_load_local_portal_required)) {
                CompositeDisposable handles = this.disposables;
                Subject<PermissionResult> results = this.permissionResults;
                handles.add(results.filter(PermissionFilters.GRANTED).take(1L).subscribe(new ActivityEventHandler(this, 1), ErrorHandler2.DEFAULT, ErrorHandler2.EMPTY_ACTION));
                return;
            }
            // The actual load runs on the main thread through TaskRunnable with the profile and
            // the parsed Uri.
            AndroidSchedulers.mainThread().scheduleDirect(new TaskRunnable(this, profile, uri));
        }
    }

    /**
     * Sends the key that the profile configures to the portal's input handler. It acts only when
     * the external player is full screen and not on front. onActivityResult calls it when the
     * player returns with request 1002.
     */
    public final void sendExternalPlayerKey(ExternalPlayer player) {
        Profile profileSettings = this.profileSource.getActiveProfile();
        if (!player.isFullScreen() || player.isOnFront()) {
            return;
        }
        boolean isExternalPlayerSendEventKey = profileSettings.isExternalPlayerSendEventKey();
        if (isExternalPlayerSendEventKey) {
            // Back has priority over exit, and exit over OK. For example, back off, exit on and OK
            // on sends BTN_EXIT; all three off sends nothing.
            ButtonEvent key = profileSettings.isExternalPlayerSendBackKey() ? ButtonEvent.BTN_BACK : profileSettings.isExternalPlayerSendExitKey() ? ButtonEvent.BTN_EXIT : profileSettings.isExternalPlayerSendOkKey() ? ButtonEvent.BTN_OK : null;
            if (key != null) {
                this.playbackController.getInputHandler().ifPresent(new DispatchConsumer(key, 0));
            }
        }
    }

    public final Plugin getCurrentPlayer() {
        return this.playerManager.getCurrent();
    }

    public void resetOverlay() {
        this.overlayController.setHidden(false);
        this.binding.toolbar.showOverflowMenu();
    }

    /**
     * Resolves the string resource on the calling thread; the splash subscriber receives it on the
     * main thread.
     */
    public final void showSplashProgress(int i) {
        String string = getString(i);
        this.events.onNext(string);
    }

    /**
     * Down events are classified before being passed on. Non-touch input with the pointer disabled
     * acts as an OK press. Touch or pointer input that falls outside the visible top-bar panel
     * goes to touchEvents and may wake the overlay. Every event still reaches super.
     */
    @Override
    // android.app.Activity, android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            boolean outsidePanel = false;
            boolean touchScreen = false;
            if (motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER) {
                // Classify the device once: 0 phone, 1 multitouch screen, 2 other
                if (DeviceUtils.deviceType == -1) {
                    PackageManager packageManager = getPackageManager();
                    if (packageManager.hasSystemFeature("android.hardware.telephony")) {
                        DeviceUtils.deviceType = 0;
                    } else if (packageManager.hasSystemFeature("android.hardware.touchscreen")
                            && packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch")
                            && !packageManager.hasSystemFeature("android.hardware.faketouch.multitouch")) {
                        DeviceUtils.deviceType = 1;
                    } else {
                        DeviceUtils.deviceType = 2;
                    }
                }
                // Only a finger touch on a device of type 0 or 1 counts as a touchscreen press; a
                // stylus or mouse never does.
                touchScreen = DeviceUtils.deviceType != 2;
            }
            if (!touchScreen && !this.mousePointerEnabled) {
                // Only a press whose button state is exactly the primary button is forwarded as
                // OK; the overlay is notified either way.
                if (motionEvent.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                    this.playbackController.getInputHandler().ifPresent(ActionConsumer.PRESS_OK);
                }
                this.overlayController.onUserInteraction();
                return super.dispatchTouchEvent(motionEvent);
            }
            if (this.binding.topBar.panel.getVisibility() == View.VISIBLE) {
                float y = motionEvent.getY();
                int measuredHeight = this.binding.topBar.panel.getMeasuredHeight();
                // The test is strict on both ends. For a panel 120 px high, y=60 is inside and
                // swallowed, while y=0 or y=120 counts as outside and is forwarded.
                if (!(y > 0.0F) || !(y < measuredHeight)) {
                    outsidePanel = true;
                }
            } else {
                outsidePanel = true;
            }
            if (outsidePanel) {
                this.touchEvents.onNext(motionEvent);
            }
            if (outsidePanel && this.overlayOnTouch) {
                this.overlayController.onUserInteraction();
            }
        } else {
            // Move, up and other non-down events always go to touchEvents, whatever the device
            // type.
            this.touchEvents.onNext(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // StateListener callback; it makes the toolbar visible, and onSelectedChanged hides it
        // again.
        this.binding.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    // android.app.Activity
    @android.annotation.SuppressLint({"SetJavaScriptEnabled"})
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request 1003 with RESULT_OK reloads after a permission screen; 1002 marks the return
        // from an external player. Neither reaches super, and all other codes do.
        if (i != 1002) {
            if (i != 1003) {
                super.onActivityResult(i, i2, intent);
            } else if (i2 == RESULT_OK) {
                reloadAfterPermission();
            }
        } else {
            try {
                // Marks the playback as in the foreground before nudging an external player. A
                // RuntimeException from any of these steps is logged instead of crashing the
                // result callback.
                this.playbackController.setForeground(true);
                Plugin plugin = this.playerManager.getCurrent();
                if (plugin instanceof ExternalPlayer) {
                    sendExternalPlayerKey((ExternalPlayer) plugin);
                }
            } catch (RuntimeException e) {
                Log2.logException(e);
            }
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        String s = this.settings.getScreenOrientation();
        char c = 65535;
        int hashCode = s.hashCode();
        // Hash check plus equals is a string switch: c becomes 0 for "reverse_landscape", 1 for
        // "landscape", and otherwise keeps 65535.
        if (hashCode != -675508834) {
            if (hashCode == 1430647483 && s.equals("landscape")) {
                c = 1;
            }
        } else if (s.equals("reverse_landscape")) {
            c = 0;
        }
        if (c != 0 && c != 1) {
            // Any other orientation setting leaves the incoming configuration's orientation
            // undefined before super sees it; both landscape settings force landscape.
            configuration.orientation = Configuration.ORIENTATION_UNDEFINED;
        } else {
            configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        // The app language is reapplied before super so resources resolved by the new
        // configuration use it.
        App.applyAppLanguage(this);
        super.onConfigurationChanged(configuration);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        toggle.onConfigurationChanged(configuration);
    }

    @Override // android.app.Activity, androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle bundle) {
        // A window feature must be requested before the content is set, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        setTheme(R.style.Theme_STBMainActivity_NoActionBar);
        super.onCreate(bundle);
        // Injection fills every injected field used below, so it must stay ahead of the first
        // field access.
        ActivityInjector.INSTANCE.inject(this);
        this.portalInitializer.attach(this);
        this.activityHelper.attachActivity(this);
        // exo is registered as the default player; ijk, vlc and mpv are the alternatives.
        this.playerManager.registerDefault("exo", R.string.player_name_exo, ExoPlayerSupplier.INSTANCE, true);
        this.playerManager.register("ijk", R.string.player_name_ijk, ConstantSupplier2.PLAYER_TYPE);
        this.playerManager.register("vlc", R.string.player_name_vlc, VlcPlayerSupplier.INSTANCE);
        this.playerManager.register("mpv", R.string.player_name_mpv, MpvPlayerSupplier.INSTANCE);
        this.binding = (ActivityMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        App.applyAppLanguage(this);
        this.hideSystemUi = this.settings.isHideNavigationBar();
        String s = this.settings.getScreenOrientation();
        // "reverse_landscape" and "landscape" select fixed orientations; any other value falls
        // back to sensor landscape.
        if (!s.equals("reverse_landscape")) {
            if (!s.equals("landscape")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
        if (this.hideSystemUi) {
            View rootView = findViewById(android.R.id.content).getRootView();
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        this.mousePointerEnabled = this.settings.isMousePointerEnabled();
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        ScreenHost screenHost = this.playerManager;
        View findViewById = findViewById(R.id.video_container);
        // The layout must contain video_container; without it startup fails here instead of later
        // inside the player.
        if (findViewById == null) {
            throw new IllegalStateException();
        }
        screenHost.setVideoContainer(findViewById);
        this.overlayController.attach(getSupportFragmentManager(), this.binding.overlayContainer);
        this.overlayController.addLayers(new OverlayLayer[]{new ChannelInfoLayer(), new NotificationLayer()});
        // The title format receives the application name and an empty second argument.
        this.binding.toolbar.setTitle(getString(R.string.toolbar_text, getString(R.string.application_name), ""));
        this.menuHandler = new MainMenuHandler(this, this.binding.toolbar.getMenu());
        this.binding.toolbar.setOnMenuItemClickListener(this.menuHandler);
        StartupHelper.initialize(this);
        this.activityTracker.register(this);
        // The splash shows the start's progress texts over the content until the texts end.
        SplashScreenFragment splash = new SplashScreenFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, splash).commit();
        // Removal uses commitAllowingStateLoss, so completion arriving after the state is saved
        // does not throw.
        this.disposables.add(this.events.observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchingConsumer(splash), ErrorHandler2.ERROR_CALLBACK,
                () -> getSupportFragmentManager().beginTransaction().remove(splash).commitAllowingStateLoss()));
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Subscriptions are dropped first so no callback runs against the views and players being
        // torn down below.
        this.disposables.clear();
        getCurrentPlayer().onDestroy();
        try {
            // Each teardown step has its own try, so an unregister that throws (for example, for a
            // receiver that was never registered) does not skip the steps after it.
            unregisterReceiver((BroadcastReceiver) this.receiverProvider.get());
        } catch (Exception e) {
            Log2.logException(e);
        }
        try {
            unregisterReceiver(this.receiver);
        } catch (Exception e2) {
            Log2.logException(e2);
        }
        this.activityTracker.unregister(this);
        try {
            // Tells the backup service the app's data changed, so settings from this session can
            // be backed up.
            new BackupManager(getApplicationContext()).dataChanged();
        } catch (Exception e3) {
            Log2.logException(e3);
        }
        super.onDestroy();
    }

    @Override
    // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // DPAD_CENTER key-up is reported as handled without reaching super.
        return i == KeyEvent.KEYCODE_DPAD_CENTER || super.onKeyUp(i, keyEvent);
    }

    @Override
    // android.app.Activity, android.view.Window.Callback
    public boolean onMenuOpened(int i, Menu menu) {
        return super.onMenuOpened(i, menu);
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the passed intent is changed. Without setIntent, getIntent still returns the
        // launching one, so loadPortal's skip_reload check reads the original extras.
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // An "init" action stops the current player and restarts portal initialization.
        if ("init".equals(intent.getStringExtra("action"))) {
            getCurrentPlayer().stop();
            this.portalInitializer.init();
        }
    }

    @Override // android.app.Activity
    public void onOptionsMenuClosed(Menu menu) {
        // INVISIBLE keeps the toolbar's layout space while hiding it.
        this.binding.toolbar.setVisibility(View.INVISIBLE);
        super.onOptionsMenuClosed(menu);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onPanelClosed(int i, Menu menu) {
        super.onPanelClosed(i, menu);
    }

    @Override
    // android.app.Activity
    @android.annotation.SuppressLint({"SetJavaScriptEnabled"})
    public void onPause() {
        super.onPause();
        // From API 24, a pause that is already in picture-in-picture, or that enters it because of
        // the setting, returns early, so the player keeps running and resumed is left as it was.
        if (Build.VERSION.SDK_INT >= 24) {
            if (isInPictureInPictureMode()) {
                return;
            }
            if (this.settings.isPipModeOnPause()) {
                try {
                    enterPictureInPictureMode();
                    return;
                } catch (IllegalStateException e) {
                    Object[] os = new Object[0];
                    Log2.LOG.info("PiP mode is not supported by this device", os);
                    return;
                } catch (NullPointerException e) {
                    return;
                }
            }
        }
        this.playerProvider.get().stop();
        this.resumed = Boolean.FALSE;
        // The steps below run only when the activity is finishing, not on an ordinary pause.
        if (!isFinishing()) {
            return;
        }
        this.castRouter.removeCallback(this.castCallback);
        try {
            try {
                // Flushes and closes the HTTP response cache installed in onStart;
                // NoClassDefFoundError is caught in case the class cannot be loaded.
                HttpResponseCache installed = HttpResponseCache.getInstalled();
                if (installed != null) {
                    installed.flush();
                    installed.close();
                }
            } catch (IllegalStateException e) {
            } catch (Exception e) {
                Log2.logException(e);
            }
        } catch (NoClassDefFoundError e2) {
        }
        try {
            // Unbinding a service that is not bound throws IllegalArgumentException, which is
            // logged as a warning.
            getApplicationContext().unbindService(this.serviceProvider.get().getConnection());
        } catch (IllegalArgumentException e3) {
            Object[] os2 = new Object[0];
            Log2.LOG.warn(e3, "Failed to stop service", os2);
        }
    }

    @Override
    // android.app.Activity
    public void onPictureInPictureModeChanged(boolean z) {
        super.onPictureInPictureModeChanged(z);
        // Entering picture-in-picture hides the overlay and disables touch wake-up; a player that
        // is not full screen also has its player screen hidden.
        if (z) {
            this.overlayOnTouch = false;
            this.overlayController.setHidden(true);
            getCurrentPlayer().setPipMode(true);
            if (!getCurrentPlayer().isFullScreen()) {
                this.activityHelper.getPlayerScreen().ifPresent(HideScreenAction.INSTANCE);
                return;
            }
            return;
        }
        // Leaving picture-in-picture restores touch wake-up and shows the player screen or the
        // portal screen, depending on whether the player is on front.
        this.overlayOnTouch = true;
        getCurrentPlayer().setPipMode(false);
        if (getCurrentPlayer().isOnFront()) {
            this.activityHelper.getPlayerScreen().ifPresent(ShowPlayerAction.INSTANCE);
        } else {
            this.activityHelper.getPortalScreen().ifPresent(ShowPortalAction.INSTANCE);
        }
    }

    @Override // android.app.Activity
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.drawerToggle.syncState();
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first result entry is checked. An empty array, as from a cancelled request,
        // counts as denied.
        boolean granted = iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED;
        this.permissionResults.onNext(new PermissionResult(i, granted));
    }

    @Override
    // android.app.Activity
    @android.annotation.SuppressLint({"SetJavaScriptEnabled"})
    public void onResume() {
        super.onResume();
        // Volume keys control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // In picture-in-picture the rest is skipped, so resumed and pendingResume stay unchanged.
        if (Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode()) {
            return;
        }
        if (this.resumed == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // getLong returns 0 when the extra is missing, and only a positive id switches the
                // profile before the first portal init.
                long profileId = extras.getLong("profile-id");
                if (profileId > 0) {
                    this.settings.setProfileId(profileId);
                }
            }
            this.portalInitializer.init();
        }
        this.pendingResume = false;
        // Posts MainActivityTask with code 0 after every resume that is not in picture-in-picture;
        // resumed becomes TRUE only after the task has been queued.
        TaskRunner2.DEFAULT.post(new MainActivityTask(this, 0));
        this.resumed = Boolean.TRUE;
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        ((AppLifecycle) getApplication()).onActivityStarted();
        // One-time setup. started is set after it, so a later onStart only reaches the
        // player-event subscription and the pause-in-background check.
        if (!this.started) {
            showSplashProgress(R.string.splash_screen_progress_configuring_audio);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                try {
                    // The music stream is set to volume index 9. A SecurityException is logged
                    // and startup goes on.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, AudioManager.FLAG_VIBRATE);
                } catch (SecurityException e) {
                    Object[] os = new Object[0];
                    Log2.LOG.warn(e, "Permission required, but won't be provided", os);
                }
            }
            showSplashProgress(R.string.splash_screen_progress_configuring_browser);
            this.playbackController.attachWebView(this.binding.browser.webView);
            CookieSyncManager.createInstance(this);
            try {
                CookieManager instance = CookieManager.getInstance();
                instance.setAcceptCookie(true);
                // Session cookies from earlier runs are cleared on the first start; the result of
                // hasCookies is discarded.
                instance.removeSessionCookie();
                instance.hasCookies();
                CookieSyncManager.getInstance().sync();
            } catch (RuntimeException e) {
            } catch (Exception e2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.msg_error);
                // A missing WebView package and any other cookie-manager failure get different
                // error messages; a RuntimeException is ignored without a dialog.
                builder.setMessage(e2 instanceof PackageManager.NameNotFoundException ? R.string.error_webview_package_not_found : R.string.error_cannot_create_cookie_manager);
                builder.setPositiveButton(R.string.btn_ok, ClickActions.DISMISS_HELPER).create().show();
            }
            showSplashProgress(R.string.splash_screen_progress_configuring_side_menu);
            this.binding.sideMenu.setVisibility(View.INVISIBLE);
            this.binding.sideMenu.setAdapter(new ActionHost(this, this.profileSource));
            this.binding.sideMenu.setOnItemClickListener(new SideMenuClickListener(this));
            // A scrim color of 0 makes the area behind the open drawer fully transparent.
            this.binding.drawerLayout.setScrimColor(0);
            MainDrawerToggle toggle = new MainDrawerToggle(this, this, this.binding.drawerLayout, this.binding.toolbar, R.string.drawer_open, R.string.drawer_close);
            this.drawerToggle = toggle;
            DrawerLayout drawerLayout = this.binding.drawerLayout;
            drawerLayout.addDrawerListener(toggle);
            this.overlayController.setVisible(false);
            if (this.castRouter == null) {
                this.castRouter = CastRouter.getInstance(getApplicationContext());
                this.castCallback = new CastCallback();
                this.castRouter.addCallback(this.castCallback);
            }
            try {
                try {
                    // 10485760 bytes is a 10 MiB response cache in the http folder under the app
                    // cache directory.
                    HttpResponseCache.install(new File(getCacheDir(), "http"), 10485760L);
                } catch (IOException e3) {
                    Object[] os2 = new Object[0];
                    Log2.LOG.debug(e3, "HTTP response cache installation failed", os2);
                } catch (Exception e4) {
                    Log2.logException(e4);
                }
            } catch (NoClassDefFoundError e5) {
            }
            boolean firstStart = this.settings.isFirstStart();
            if (firstStart) {
                // The welcome screen opens once, and the flag is then cleared so later starts skip
                // it.
                startActivity(new Intent(this, FirstStartDialogActivity.class));
            }
            if (firstStart) {
                this.settings.setFirstStart(false);
            }
            TaskQueue queue = TaskRunner2.DEFAULT;
            // Queue order is task 2, then the player-event subscription, then task 1. Because the
            // subscription exists before task 1 is posted, the check below does not subscribe
            // again on this first start.
            queue.post(new MainActivityTask(this, 2));
            showSplashProgress(R.string.splash_screen_progress_starting_portal);
            this.portalSubscription = this.playerManager.playerEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityEventHandler(this, 0), ErrorHandler2.ERROR_CALLBACK, ErrorHandler2.EMPTY_ACTION);
            queue.post(new MainActivityTask(this, 1));
        }
        this.started = true;
        // After onStop has disposed the subscription, later starts subscribe again here.
        if (this.portalSubscription == null || this.portalSubscription.isDisposed()) {
            this.portalSubscription = this.playerManager.playerEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityEventHandler(this, 0), ErrorHandler2.ERROR_CALLBACK, ErrorHandler2.EMPTY_ACTION);
        }
        boolean pauseInBackground = this.settings.isPauseMediaInBackground();
        // The portal paused by onStop is resumed only when the setting is on and the first
        // onResume has already run.
        if (!this.pendingResume && pauseInBackground) {
            this.playbackController.resumePortal();
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        // Ends the player-event subscription while stopped; onStart creates a new one.
        Disposable subscription = this.portalSubscription;
        if (Objects.nonNull(subscription)) {
            subscription.dispose();
        }
        if (this.settings.isPauseMediaInBackground()) {
            this.playbackController.pausePortal();
        }
        super.onStop();
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public void onSystemUiVisibilityChange(int i) {
        // A change in system bars resizes the layout and the player surface to the new visible
        // area.
        this.playbackController.refreshLayout();
        getCurrentPlayer().updateParentView();
        getCurrentPlayer().changeSurfaceSize();
    }

    @Override // android.app.Activity
    public void openOptionsMenu() {
        Configuration configuration = getResources().getConfiguration();
        int i = configuration.screenLayout;
        // On screens larger than LARGE, the whole screenLayout is set to LARGE only for the
        // duration of super's call and then restored. For example, an XLARGE value of 4 is greater
        // than 3 and is lowered.
        if ((i & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE) {
            configuration.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
            super.openOptionsMenu();
            configuration.screenLayout = i;
        } else {
            super.openOptionsMenu();
        }
    }

    @Override
    public void onSelectedChanged(boolean z) {
        this.binding.toolbar.setVisibility(View.INVISIBLE);
    }

    public final Plugin getActivePlayer() {
        return getCurrentPlayer();
    }

    public View getContentView() {
        return this.binding.content.getRoot();
    }

    public View getToolbar() {
        return this.binding.toolbar;
    }
}
