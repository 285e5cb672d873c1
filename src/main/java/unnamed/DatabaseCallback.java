package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jassa007.eureka.iptv.R;

/**
 * Fills a newly created database with the rows the app reads from the start: the settings row
 * (id 1), which SettingsRepository requires, the update settings row (id 1), and a default profile
 * on the portal URL that R.string.default_portal_url gives, made active. The first start flag is
 * set, the media sessions setting has its column default (on), and downloaded updates go to the
 * app's cache directory. Everything else starts off, empty or 0.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public final DatabaseModule module;

    public final Context context;

    public DatabaseCallback(DatabaseModule module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Profile profile = DeviceProfileManager.createDefaultProfile(context, null).toBuilder()
                .portalUrl(context.getString(R.string.default_portal_url)).build();
        long profileId;
        try (SupportSQLiteStatement insertProfile = db.compileStatement(SessionRepositoryImpl.INSERT_SQL)) {
            SessionRepositoryImpl.bindProfile(insertProfile, profile);
            profileId = insertProfile.executeInsert();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        ContentValues settings = new ContentValues();
        settings.put("id", 1L);
        settings.put("app_version_code", 0);
        settings.put("app_prev_version_code", 0);
        settings.put("app_mod_name", "");
        settings.put("is_first_start", 1);
        settings.put("profile_id", profileId);
        settings.put("video_aspect_ratio", VideoSurfaceMode.SURFACE_AUTO.getValue());
        settings.put("app_language", "");
        settings.put("hide_navigation_bar", 0);
        settings.put("always_show_overlay_buttons", 0);
        settings.put("screen_orientation", "");
        settings.put("controls_display_timeout", 0);
        settings.put("settings_password_protected", 0);
        settings.put("settings_password", "");
        settings.put("auto_start_on_boot", 0);
        settings.put("upnp_enabled", 0);
        settings.put("pause_media_in_background", 0);
        settings.put("network_enable_cache", 0);
        settings.put("network_cache_size", 0);
        settings.put("soft_keyboard_im", 0);
        settings.put("keyboard_type", 0);
        settings.put("browser_scale_mode", 0);
        settings.put("use_recommendation_service", 0);
        settings.put("temp_dir_for_updates", context.getCacheDir().getAbsolutePath());
        settings.put("pip_mode_on_pause", 0);
        settings.put("use_system_volume_level", 0);
        db.insert("settings", SQLiteDatabase.CONFLICT_ABORT, settings);

        ContentValues updates = new ContentValues();
        updates.put("id", 1L);
        updates.put("auto_check_updates", 0);
        updates.put("auto_update_enabled", 0);
        updates.put("last_checked_at", 0L);
        updates.put("next_check_at", 0L);
        updates.put("use_root", 0);
        db.insert("app_update_settings", SQLiteDatabase.CONFLICT_ABORT, updates);
    }
}
