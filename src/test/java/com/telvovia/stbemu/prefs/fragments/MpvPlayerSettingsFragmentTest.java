package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MpvPlayerSettingsFragmentTest {

    @Test
    public void mpvSettingsAreKeptInTheirOwnPreferencesFile() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        MpvPlayerSettingsFragment fragment = new MpvPlayerSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TwoStatePreference hwdec = fragment.findPreference("hwdec");
        boolean value = !hwdec.isChecked();
        hwdec.setChecked(value);

        assertTrue(activity.getSharedPreferences("mpv_player_settings", Context.MODE_PRIVATE).contains("hwdec"));
        assertTrue(value == activity.getSharedPreferences("mpv_player_settings", Context.MODE_PRIVATE).getBoolean("hwdec", !value));
        // opened again, the screen shows what it saved
        MpvPlayerSettingsFragment reopened = new MpvPlayerSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, reopened).commitNow();
        assertTrue(value == ((TwoStatePreference) reopened.findPreference("hwdec")).isChecked());
    }
}
