package com.telvovia.stbemu;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telvovia.stbemu.activities.MainActivity;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import portal.PortalServer;
import unnamed.ComponentHolder;
import unnamed.Plugin;
import unnamed.Profile;
import unnamed.SubtitleParser;

/**
 * The app's start under Robolectric (its host here), run by the README's start command: App, then
 * the launcher activity against the stand-in portal server on 127.0.0.1. Prints what the app did
 * and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("App.onCreate done: database " + (app.database != null) + ", cache dir " + App.cachePath);
        // the stand-in portal, on the port of the URL the app's default profile names
        Profile profile = ComponentHolder.component.databaseProvider.get().getSettingsDao().getActiveProfile();
        System.out.println("Active profile: " + profile.getName() + " on " + profile.getPortalUrl());
        try (PortalServer server = new PortalServer(Uri.parse(profile.getPortalUrl()).getPort())) {
            // the host's part: binding the UPnP service hands the app the service's binder
            AndroidUpnpServiceImpl upnp = Robolectric.setupService(AndroidUpnpServiceImpl.class);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, AndroidUpnpServiceImpl.class), upnp.onBind(new Intent()));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            WebView web = find(activity.getWindow().getDecorView(), WebView.class);
            if (web != null) {
                ShadowWebView shadow = Shadows.shadowOf(web);
                System.out.println("Portal URL loaded: " + shadow.getLastLoadedUrl());
                Field interfaces = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
                interfaces.setAccessible(true);
                System.out.println("JavaScript interfaces: " + new TreeSet<>(((Map<String, ?>) interfaces.get(shadow)).keySet()));
                // the page's script (the WebView runs none here): the box model, then Play of the tone
                SubtitleParser gSTB = (SubtitleParser) shadow.getJavascriptInterface("gSTB");
                System.out.println("gSTB.GetDeviceModel(): " + gSTB.GetDeviceModel());
                gSTB.Play("auto " + server.mediaUrl());
                for (int i = 0; i < 50 && !activity.getCurrentPlayer().isPlaying(); i++) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(100);
                }
                Plugin player = activity.getCurrentPlayer();
                System.out.println("Player " + player.getClass().getSimpleName() + ": state " + player.getState()
                        + ", playing " + player.isPlaying() + ", duration " + player.getDuration() + " ms");
            }
            System.out.println("Portal server answered: " + server.requests);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            System.out.println("Activity started: " + (next == null ? "none" : next.getComponent()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("Dialog shown: " + (dialog == null ? "none" : dialog.getClass().getName()));
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved: target/screen.png");
        }
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
