package com.telvovia.stb.emu.core.ui.impl.dialogs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponent2;
import unnamed.BaseModule;
import unnamed.Callback2;
import unnamed.DeviceProfileManager;
import unnamed.HasInjector;
import unnamed.HostNotFoundDialogInjector;
import unnamed.NetworkModule;
import unnamed.Profile;
import unnamed.ProfileRepository;

/** The "portal cannot be loaded" dialog: its message and its three buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostNotFoundDialogTest.InjectingApp.class)
public class HostNotFoundDialogTest {
    /** An application whose injector fills the dialog as the app's injector map does. */
    public static class InjectingApp extends Application implements HasInjector {
        AppComponent2 component;

        @Override
        public Callback2<Object> getAndroidInjector() {
            return target -> new HostNotFoundDialogInjector(component, (HostNotFoundDialog) target).injectMembers(target);
        }
    }

    private ProfileRepository<Profile> profiles;
    private Profile profile;

    @Before
    public void setUp() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        app.component = new AppComponent2(new BaseModule(), new NetworkModule(), app, app);
        profiles = app.component.profileRepositoryProvider.get();
        profile = DeviceProfileManager.defaultProfile(app, "Test");
        profile.setPortalUrl("http://portal.invalid/c/");
        profile.setId(profiles.insert(profile));
    }

    private HostNotFoundDialog open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostNotFoundDialog.class)
                .putExtra("args", new HostNotFoundDialog.Arguments(profile, "portal.invalid: Name or service not known", true, true));
        return Robolectric.buildActivity(HostNotFoundDialog.class, intent).setup().get();
    }

    @Test
    public void showsTheErrorAndReloadsOnRetry() {
        HostNotFoundDialog dialog = open();
        ShadowLooper.idleMainLooper();
        assertEquals("The portal cannot be loaded: portal.invalid: Name or service not known", dialog.binding.messageText.getText().toString());
        assertEquals("http://portal.invalid/c/", dialog.binding.urlText.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.changeUrlButton.getVisibility());

        dialog.binding.retryButton.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }

    @Test
    public void newPortalUrlIsSavedToTheProfile() {
        HostNotFoundDialog dialog = open();
        dialog.binding.changeUrlButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.binding.urlText.isEnabled());
        dialog.binding.urlText.setText("http://127.0.0.1:8080/c/");
        dialog.binding.changeUrlButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("http://127.0.0.1:8080/c/", profiles.findByUuid(profile.getUuid()).getPortalUrl());
    }

    @Test
    public void closeAndMissingArgumentsCancel() {
        HostNotFoundDialog dialog = open();
        dialog.binding.closeButton.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());

        HostNotFoundDialog empty = Robolectric.buildActivity(HostNotFoundDialog.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }
}
