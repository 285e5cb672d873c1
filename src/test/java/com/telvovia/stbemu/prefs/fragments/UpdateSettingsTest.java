package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.preference.PreferenceFragmentCompat;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppUpdate;
import unnamed.ComponentHolder;
import update.UpdateServer;

/** The update check of the running app against the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSettingsTest {
    @Test
    public void checkStoresTheUpdateWithItsNewsAndAnIgnoredOneIsNotOfferedAgain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try (UpdateServer server = new UpdateServer(new ArrayList<>(Collections.singletonList(
                new UpdateServer.Update(20005006, "2.0.5.6", new byte[]{1, 2, 3}, "en", "Fixes the player"))))) {
            // the update_server_url setting points the app at the stand-in server on this machine
            app.getSharedPreferences("update_settings", Context.MODE_PRIVATE).edit()
                    .putString("update_server_url", server.baseUrl()).commit();
            Intent intent = new Intent(app, AppSettings.class).putExtra("fragment_name", UpdateSettingsFragment.class.getName());
            AppSettings settings = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                    .findFragmentById(R.id.settings_container);
            screen.findPreference("btn_check_updates").performClick();
            // the update is stored first, then its news
            PlayerTestHost.await(() -> ComponentHolder.component.updateRepositoryProvider.get().getAllActive().stream()
                    .anyMatch(stored -> !ComponentHolder.component.updateNewsProvider.get().getNews(stored.getId()).isEmpty()));

            AppUpdate update = ComponentHolder.component.updateRepositoryProvider.get().getAllActive().get(0);
            assertEquals("2.0.5.6", update.getVersionName());
            assertEquals("Fixes the player", ComponentHolder.component.updateNewsProvider.get().getNews(update.getId()).get(0).getText());
            assertTrue(server.requests.get(0).startsWith("/updates?version_code="));

            // the updates screen's switch ignores it
            UpdatesInfoActivity updates = Robolectric.buildActivity(UpdatesInfoActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            ListView list = updates.findViewById(R.id.update_list);
            View row = list.getAdapter().getView(0, null, list);
            ((CheckBox) row.findViewById(R.id.update_ignored)).performClick();
            assertNull(ComponentHolder.component.updateCheckerProvider.get().getUpdateFlow().blockingGet());
            // the installer is handed the downloaded APK through the local file provider with a read grant
            assertTrue(app.getPackageManager().resolveContentProvider("com.jassa007.eureka.iptv.localfile", 0).grantUriPermissions);
        }
    }
}
