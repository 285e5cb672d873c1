package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.telvovia.stbemu.App;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsTheActiveProfilesPortalAndShowsTheFirstStartDialogOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(new Intent()));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = activity.findViewById(com.jassa007.eureka.iptv.R.id.web_view);
        assertNotNull(web);
        // the default profile the new database made active
        assertEquals(app.getString(com.jassa007.eureka.iptv.R.string.default_portal_url), Shadows.shadowOf(web).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(web).getJavascriptInterface("stbSettings"));
        assertEquals(FirstStartDialogActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Intent next = shadowApp.getNextStartedActivity();
        assertTrue(next == null || !FirstStartDialogActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
