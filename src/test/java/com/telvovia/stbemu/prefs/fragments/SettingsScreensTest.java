package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.webkit.WebView;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.EditProfileActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.wizards.CreateProfileWizardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Profile;

/** The settings screens as the running app opens them, and what they save. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // the host's part: an installed app has a signing certificate, which the settings hub reads
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("00")};
    }

    private static PreferenceFragmentCompat shown(androidx.appcompat.app.AppCompatActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void hubOpensItsScreensAndTheWizard() {
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat hub = shown(settings);
        assertTrue(hub instanceof SettingsFragment);
        hub.getPreferenceScreen().findPreference("profiles_header").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.getSupportFragmentManager().getFragments().stream().anyMatch(ProfilesFragment.class::isInstance));
        hub.getPreferenceScreen().findPreference("common_settings_header").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.getSupportFragmentManager().getFragments().stream().anyMatch(CommonSettingsFragment.class::isInstance));

        Preference wizard = hub.findPreference("create_profile_wizard");
        assertEquals(CreateProfileWizardActivity.class.getName(), wizard.getIntent().getComponent().getClassName());
    }

    @Test
    public void commonSettingReachesTheRunningApp() {
        Intent intent = new Intent(app, AppSettings.class).putExtra("fragment_name", CommonSettingsFragment.class.getName());
        AppSettings settings = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TwoStatePreference pip = shown(settings).findPreference("pip_mode_on_pause");
        pip.performClick();
        // the screen's change reloads the app's settings, and a whole-row write afterwards keeps it
        assertTrue(app.preferences.isPipModeOnPause());
        app.preferences.setFirstStart(false);
        assertTrue(app.database.getSettingsDao().get().isPipModeOnPause());
    }

    @Test
    public void profileEditedInItsEditorIsWhatThePortalLoads() {
        Profile active = app.database.getSettingsDao().getActiveProfile();
        AppSettings hub = Robolectric.buildActivity(AppSettings.class).setup().get();
        AppSettings.startPreferences(hub, active.getUuid());
        Intent editor = Shadows.shadowOf(hub).getNextStartedActivity();
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, editor).setup().get();
        ShadowLooper.idleMainLooper();
        EditTextPreference url = shown(activity).findPreference("portal_url");
        assertEquals(active.getPortalUrl(), url.getText());
        url.setText("http://127.0.0.1:9/edited/c/");

        MainActivity main = MainScreen.start();
        assertEquals("http://127.0.0.1:9/edited/c/", Shadows.shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void recommendationsSettingStartsTheServiceWhichPostsTheProfiles() {
        Intent intent = new Intent(app, AppSettings.class).putExtra("fragment_name", CommonSettingsFragment.class.getName());
        AppSettings settings = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((TwoStatePreference) shown(settings).findPreference("use_recommendation_service")).performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(UpdateRecommendationsService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildIntentService(UpdateRecommendationsService.class, started).create().handleIntent();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(app.database.getSettingsDao().getActiveProfile().getName(), Shadows.shadowOf(notifications)
                .getNotification("stbemu_notification_1", 0).extras.getString(Notification.EXTRA_TITLE));
    }
}
