package com.telvovia.stbemu.activities;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the tests start it. */
public final class MainScreen {
    private MainScreen() {
    }

    /** The host's part: binding the UPnP service hands the app its binder (Robolectric hands none). */
    public static void bindUpnpService() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(new Intent()));
    }

    /** The main screen started, with the tasks it posted run. */
    public static MainActivity start() {
        bindUpnpService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
