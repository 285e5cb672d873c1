package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.AppEvent;
import unnamed.BackupFile;
import unnamed.BackupListAdapter;
import unnamed.ComponentHolder;
import unnamed.DeviceProfileManager;
import unnamed.KeyboardHandler;
import unnamed.Profile;
import unnamed.ProfileRepository;
import unnamed.RemoteControl;
import unnamed.RemoteControlKey;
import unnamed.Settings2;

/** Settings saved to a backup file from the running app and restored from the list of backups. */
@RunWith(RobolectricTestRunner.class)
public class SaveRestoreSettingsTest {
    private BackupListAdapter openBackups() {
        RestoreSettingsActivity restore = Robolectric.buildActivity(RestoreSettingsActivity.class).setup().get();
        BackupListAdapter adapter = (BackupListAdapter) restore.binding.list.getAdapter();
        PlayerTestHost.await(() -> adapter.getItemCount() > 0);
        return adapter;
    }

    /** Chooses the backup in the list and confirms the restore. */
    private static void restore(BackupListAdapter adapter, int index) {
        adapter.clickListener.accept(adapter.items.get(index));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Restore the settings from this backup?", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backupWrittenAndRestoredGivesBackTheProfilesAndSettings() {
        App app = (App) RuntimeEnvironment.getApplication();
        ProfileRepository<Profile> profiles = ComponentHolder.component.profileRepositoryProvider.get();
        long office = profiles.insert(DeviceProfileManager.createDefaultProfile(app, "Office").toBuilder()
                .portalUrl("http://127.0.0.1:9/office/").build());
        Settings2 settings = (Settings2) app.preferences.getPreferences();
        settings.setAppLanguage("uk");
        app.preferences.setPreferences(settings);
        long remote = app.database.getRemoteControlDao().insert(RemoteControl.builder().name("Hall").descriptor("").build());
        RemoteControlKey key = KeyboardHandler.createKeyBinding(KeyEvent.KEYCODE_F1, AppEvent.APP_ACTION_OPEN_SETTINGS, false, false);
        key.setRemoteControlId(remote);
        long keyId = app.database.getRemoteControlKeyDao().insert(key);

        SaveRestoreSettingsActivity save = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        save.binding.exportButton.performClick();
        ShadowLooper.idleMainLooper();

        profiles.delete(office);
        settings.setAppLanguage("");
        app.preferences.setPreferences(settings);
        app.database.getRemoteControlKeyDao().delete(keyId);
        app.database.getRemoteControlDao().delete(remote);

        restore(openBackups(), 0);
        assertEquals(2, profiles.getAll().size());
        assertEquals("http://127.0.0.1:9/office/", profiles.findByName("Office").getPortalUrl());
        assertEquals("uk", app.database.getSettingsDao().get().getAppLanguage());
        assertEquals("MAG250", app.database.getSettingsDao().getActiveProfile().getName());
        RemoteControl hall = app.database.getRemoteControlDao().getAll().get(0);
        assertEquals("Hall", hall.getName());
        assertEquals(AppEvent.APP_ACTION_OPEN_SETTINGS.name(), app.database.getRemoteControlKeyDao().getByRemoteControlId(hall.getId()).get(0).getAction());
    }

    @Test
    public void fileThatIsNoBackupIsRefused() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        File dir = SaveRestoreSettingsActivity.getStorageDirectories(app).findFirst().get();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "stbemu.backup-broken.json"))) {
            out.write("{not json".getBytes(StandardCharsets.UTF_8));
        }
        BackupListAdapter adapter = openBackups();
        BackupFile broken = adapter.items.get(0);
        restore(adapter, 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.restore_error_message, broken.file.getName()), message.getText().toString());
        assertEquals(1, ComponentHolder.component.profileRepositoryProvider.get().getAll().size());
    }
}
