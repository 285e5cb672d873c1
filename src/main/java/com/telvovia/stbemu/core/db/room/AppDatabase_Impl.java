/*
 * Implements the app's Room database subclass. Its open helper's callback creates eight tables,
 * with their indexes and foreign keys, on a fresh database. When the database is opened, the same
 * callback compares each live table with the expected columns, keys and indexes. It also builds an
 * invalidation tracker over the same eight tables and declares that no auto-migrations, migration
 * specs or type converters are needed. One lazily created DAO object is exposed per data area.
 * Every DAO getter uses the same double-checked locking over its own volatile field, so each
 * getter hands all callers one instance bound to this database.
 */
package com.telvovia.stbemu.core.db.room;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppUpdateDao;
import unnamed.AppUpdateDaoImpl;
import unnamed.AppUpdateNewsDao;
import unnamed.AppUpdateNewsDaoImpl;
import unnamed.AppUpdateSettingsDao;
import unnamed.AppUpdateSettingsDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import unnamed.ItemDao;
import unnamed.ItemDaoImpl;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.OpenHelperDelegate;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import unnamed.OpenHelperImpl;
import unnamed.RemoteControlDao;
import unnamed.RemoteControlDaoImpl;
import unnamed.RemoteControlKeyDao;
import unnamed.RemoteControlKeyDaoContract;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryImpl;
import unnamed.SettingsDao;
import unnamed.SettingsDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter. Being volatile, a value written
   * inside the getter's synchronized block is visible to threads that read it on the unlocked fast
   * path.
   */
  public volatile SettingsDao settingsDao;

  /**
   * getProfileDao fills this with a SessionRepositoryImpl. The field name and the interface type
   * differ, so find it by its getter.
   */
  public volatile SessionRepository profileDao;

  /**
   * getPortalDataDao fills this with an ItemDaoImpl.
   */
  public volatile ItemDao portalDataDao;

  /**
   * The field is typed by the contract interface, but getRemoteControlKeyDao fills it with a
   * RemoteControlKeyDao instance.
   */
  public volatile RemoteControlKeyDaoContract remoteControlKeyDao;

  public volatile RemoteControlDao remoteControlDao;

  public volatile AppUpdateDao appUpdateDao;

  public volatile AppUpdateNewsDao appUpdateNewsDao;

  public volatile AppUpdateSettingsDao appUpdateSettingsDao;

  /**
   * Builds a delegate that carries the create and validate callbacks plus two strings. It then
   * checks that the configuration has a context and wraps the delegate in an OpenHelperImpl under
   * the configured database name.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The anonymous callback is given the number 11 and overrides onCreate and onValidate. The
    // first string passed after it is the same literal that onCreate writes as identity_hash into
    // room_master_table.
    final OpenHelperDelegate _openHelperDelegate = new OpenHelperDelegate(config, new OpenHelperDelegate.Callback(11) {
      // Creates the full schema on an empty database: eight app tables, their indexes and the
      // bookkeeping table. Every statement uses IF NOT EXISTS, so running it against existing
      // tables changes nothing and never reshapes a table that already differs. Such drift is
      // caught only later, by onValidate.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Every settings column is NOT NULL except the three rc_ columns, so inserts must supply
        // all the others. Only use_media_sessions carries a SQL default, 1, which onValidate
        // expects as the default text "1".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_version_code` INTEGER NOT NULL, `app_prev_version_code` INTEGER NOT NULL, `app_mod_name` TEXT NOT NULL, `is_first_start` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `video_aspect_ratio` INTEGER NOT NULL, `app_language` TEXT NOT NULL, `hide_navigation_bar` INTEGER NOT NULL, `always_show_overlay_buttons` INTEGER NOT NULL, `screen_orientation` TEXT NOT NULL, `controls_display_timeout` INTEGER NOT NULL, `settings_password_protected` INTEGER NOT NULL, `settings_password` TEXT NOT NULL, `auto_start_on_boot` INTEGER NOT NULL, `upnp_enabled` INTEGER NOT NULL, `pause_media_in_background` INTEGER NOT NULL, `network_enable_cache` INTEGER NOT NULL, `network_cache_size` INTEGER NOT NULL, `soft_keyboard_im` INTEGER NOT NULL, `keyboard_type` INTEGER NOT NULL, `browser_scale_mode` INTEGER NOT NULL, `use_recommendation_service` INTEGER NOT NULL, `temp_dir_for_updates` TEXT NOT NULL, `pip_mode_on_pause` INTEGER NOT NULL, `use_system_volume_level` INTEGER NOT NULL, `use_media_sessions` INTEGER NOT NULL DEFAULT 1, `rc_enabled` INTEGER, `rc_device_name` TEXT, `rc_password` TEXT)");
        // Most profile columns are NOT NULL. The device and firmware detail columns, udpxy_url,
        // overwrite_stream_protocol and custom_user_agent may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `stb_model` TEXT NOT NULL, `portal_url` TEXT NOT NULL, `is_internal_portal` INTEGER NOT NULL, `display_resolution` TEXT NOT NULL, `video_resolution` TEXT NOT NULL, `mac_address` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `user_agent` TEXT NOT NULL, `language` TEXT NOT NULL, `device_id` TEXT, `use_mac_based_device_id` INTEGER NOT NULL, `mac_seed_net_interface` TEXT, `device_id_seed` TEXT, `send_device_id` INTEGER NOT NULL, `device_id2` TEXT, `device_custom_dev_id2` INTEGER NOT NULL, `device_signature` TEXT, `timezone` TEXT NOT NULL, `firmware` TEXT NOT NULL, `media_player` TEXT NOT NULL, `firmware_player_engine_ver` TEXT, `firmware_js_api_ver` TEXT, `firmware_stb_api_ver` TEXT, `firmware_image_version` TEXT, `firmware_image_description` TEXT, `firmware_image_date` TEXT, `hardware_vendor` TEXT, `hardware_version` TEXT, `udpxy_enabled` INTEGER NOT NULL, `udpxy_url` TEXT, `overwrite_stream_protocol` TEXT, `use_http_proxy` INTEGER NOT NULL, `http_proxy_host` TEXT NOT NULL, `http_proxy_port` INTEGER NOT NULL, `allow_emulator_user_agent_info` INTEGER NOT NULL, `fix_background_color` INTEGER NOT NULL, `fix_local_file_scheme` INTEGER NOT NULL, `fix_ajax` INTEGER NOT NULL, `use_custom_user_agent` INTEGER NOT NULL, `custom_user_agent` TEXT, `external_player_send_key_event` INTEGER NOT NULL, `external_player_send_back_key_event` INTEGER NOT NULL, `external_player_send_exit_key_event` INTEGER NOT NULL, `external_player_send_ok_key_event` INTEGER NOT NULL, `apply_css_patches` TEXT NOT NULL, `created_by_user` INTEGER NOT NULL, `enable_ministra_compatibility` INTEGER NOT NULL, `use_browser_forwarding` INTEGER NOT NULL)");
        // Makes uuid unique across profiles, so inserting a second row with an existing uuid
        // violates this index. onValidate expects exactly this name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uuid_idx` ON `profiles` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`profile_id`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Allows one row per profile, tag and name. For example, profile 3 may hold tag a with
        // name x and tag b with name x, but a second row with tag a and name x for profile 3 is
        // rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `portal_data_profile_tag_name_uq_idx` ON `portal_data` (`profile_id`, `tag`, `name`)");
        // This foreign key names remote_controls even though that table is created three
        // statements later. SQLite accepts the forward reference at CREATE time and checks the
        // parent only when rows are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_control_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `action` TEXT NOT NULL, `is_long_press` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `remote_control_id` INTEGER NOT NULL, FOREIGN KEY(`remote_control_id`) REFERENCES `remote_controls`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Per remote, a key code can be mapped at most twice, once with is_long_press 0 and once
        // with 1. For example, remote 1 may map key 23 short and key 23 long, but a second short
        // key 23 row for remote 1 is rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `key_is_long_press_unique_idx` ON `remote_control_keys` (`remote_control_id`, `key`, `is_long_press`)");
        // Adds a non-unique index on remote_control_id alone. onValidate expects both this index
        // and the composite one, so dropping either from onCreate would fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_control_keys_remote_control_id` ON `remote_control_keys` (`remote_control_id`)");
        // Rows here are parents of remote_control_keys, so deleting a remote control removes its
        // key rows through the cascade declared above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_controls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `descriptor` TEXT NOT NULL)");
        // Remote control names must be unique across all rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `name_uq_idx` ON `remote_controls` (`name`)");
        // All nine app_updates columns are NOT NULL, and update_size, ignored and created_at are
        // stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_updates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_id` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `hash` TEXT NOT NULL, `update_size` INTEGER NOT NULL, `flavor` TEXT NOT NULL, `platforms` TEXT NOT NULL, `ignored` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        // Allows at most one row per version_id, flavor and platforms. The same version_id may
        // still appear with a different flavor or platforms value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `version_flavor_platforms_unq_id` ON `app_updates` (`version_id`, `flavor`, `platforms`)");
        // A non-unique index on ignored alone, which onValidate also expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_updates_ignored` ON `app_updates` (`ignored`)");
        // Unlike the other child tables, news rows follow their parent on both update and delete.
        // Changing an app_updates id rewrites app_update_id, and deleting an update removes its
        // news.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_update_news` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lang` TEXT NOT NULL, `text` TEXT NOT NULL, `app_update_id` INTEGER NOT NULL, FOREIGN KEY(`app_update_id`) REFERENCES `app_updates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index is non-unique, so one update may own many news rows; nothing here limits how
        // many rows share a lang.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_update_news_app_update_id` ON `app_update_news` (`app_update_id`)");
        // This table has no index or foreign key, and nothing in this schema limits how many rows
        // it holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_update_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `auto_check_updates` INTEGER NOT NULL, `auto_update_enabled` INTEGER NOT NULL, `last_checked_at` INTEGER NOT NULL, `next_check_at` INTEGER NOT NULL, `use_root` INTEGER NOT NULL)");
        // A two-column table that stores one identity string under an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so running onCreate again overwrites the
        // stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29c222d7a06f7b4944709a5a097a4ff8')");
      }

      // Checks the live database one table at a time, in a fixed order. For each table it builds
      // the expected TableInfo from hard-coded columns, foreign keys and indexes, reads the actual
      // one with TableInfo.read, and compares them with equals. It stops at the first mismatch and
      // returns a failed result naming that table and its model class, so later tables are not
      // checked. It returns success with a null message only after all eight match.
      @Override
      public OpenHelperDelegate.ValidationResult onValidate(SupportSQLiteDatabase _db) {
        // The capacity of 30 equals the number of columns put below. Each Column takes a name, a
        // SQL type, a NOT NULL flag, a primary key position (1 for id, 0 otherwise), a default
        // value text and a created-from marker.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(30);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSettings.put("app_version_code", new TableInfo.Column("app_version_code", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("app_prev_version_code", new TableInfo.Column("app_prev_version_code", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("app_mod_name", new TableInfo.Column("app_mod_name", "TEXT", true, 0, null, 1));
        _columnsSettings.put("is_first_start", new TableInfo.Column("is_first_start", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("video_aspect_ratio", new TableInfo.Column("video_aspect_ratio", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("app_language", new TableInfo.Column("app_language", "TEXT", true, 0, null, 1));
        _columnsSettings.put("hide_navigation_bar", new TableInfo.Column("hide_navigation_bar", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("always_show_overlay_buttons", new TableInfo.Column("always_show_overlay_buttons", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("screen_orientation", new TableInfo.Column("screen_orientation", "TEXT", true, 0, null, 1));
        _columnsSettings.put("controls_display_timeout", new TableInfo.Column("controls_display_timeout", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("settings_password_protected", new TableInfo.Column("settings_password_protected", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("settings_password", new TableInfo.Column("settings_password", "TEXT", true, 0, null, 1));
        _columnsSettings.put("auto_start_on_boot", new TableInfo.Column("auto_start_on_boot", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("upnp_enabled", new TableInfo.Column("upnp_enabled", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("pause_media_in_background", new TableInfo.Column("pause_media_in_background", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("network_enable_cache", new TableInfo.Column("network_enable_cache", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("network_cache_size", new TableInfo.Column("network_cache_size", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("soft_keyboard_im", new TableInfo.Column("soft_keyboard_im", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("keyboard_type", new TableInfo.Column("keyboard_type", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("browser_scale_mode", new TableInfo.Column("browser_scale_mode", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("use_recommendation_service", new TableInfo.Column("use_recommendation_service", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("temp_dir_for_updates", new TableInfo.Column("temp_dir_for_updates", "TEXT", true, 0, null, 1));
        _columnsSettings.put("pip_mode_on_pause", new TableInfo.Column("pip_mode_on_pause", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("use_system_volume_level", new TableInfo.Column("use_system_volume_level", "INTEGER", true, 0, null, 1));
        // The only settings column with a non-null expected default. The text "1" matches DEFAULT
        // 1 in the CREATE statement.
        _columnsSettings.put("use_media_sessions", new TableInfo.Column("use_media_sessions", "INTEGER", true, 0, "1", 1));
        // rc_enabled, rc_device_name and rc_password are the only nullable settings columns, so
        // their NOT NULL flag is false, matching their missing NOT NULL in onCreate.
        _columnsSettings.put("rc_enabled", new TableInfo.Column("rc_enabled", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("rc_device_name", new TableInfo.Column("rc_device_name", "TEXT", false, 0, null, 1));
        _columnsSettings.put("rc_password", new TableInfo.Column("rc_password", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        // Reads the shape of the live settings table from the opened database. Comparing against
        // it catches drift that the IF NOT EXISTS creates would leave in place.
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          // The failure message joins the table name, the entity class name and both printed
          // TableInfo values, so a mismatch can be diagnosed from the text alone.
          return new OpenHelperDelegate.ValidationResult(false, "settings(com.telvovia.stbemu.core.db.room.models.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // The capacity of 51 matches the profiles columns put below. Nullable columns such as
        // device_id and the firmware_ details carry false, mirroring the columns without NOT NULL
        // in onCreate.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(51);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfiles.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("stb_model", new TableInfo.Column("stb_model", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("portal_url", new TableInfo.Column("portal_url", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("is_internal_portal", new TableInfo.Column("is_internal_portal", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("display_resolution", new TableInfo.Column("display_resolution", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("video_resolution", new TableInfo.Column("video_resolution", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("user_agent", new TableInfo.Column("user_agent", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("use_mac_based_device_id", new TableInfo.Column("use_mac_based_device_id", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("mac_seed_net_interface", new TableInfo.Column("mac_seed_net_interface", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("device_id_seed", new TableInfo.Column("device_id_seed", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("send_device_id", new TableInfo.Column("send_device_id", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("device_id2", new TableInfo.Column("device_id2", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("device_custom_dev_id2", new TableInfo.Column("device_custom_dev_id2", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("device_signature", new TableInfo.Column("device_signature", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("firmware", new TableInfo.Column("firmware", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("media_player", new TableInfo.Column("media_player", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("firmware_player_engine_ver", new TableInfo.Column("firmware_player_engine_ver", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("firmware_js_api_ver", new TableInfo.Column("firmware_js_api_ver", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("firmware_stb_api_ver", new TableInfo.Column("firmware_stb_api_ver", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("firmware_image_version", new TableInfo.Column("firmware_image_version", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("firmware_image_description", new TableInfo.Column("firmware_image_description", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("firmware_image_date", new TableInfo.Column("firmware_image_date", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("hardware_vendor", new TableInfo.Column("hardware_vendor", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("udpxy_enabled", new TableInfo.Column("udpxy_enabled", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("udpxy_url", new TableInfo.Column("udpxy_url", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("overwrite_stream_protocol", new TableInfo.Column("overwrite_stream_protocol", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("use_http_proxy", new TableInfo.Column("use_http_proxy", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("http_proxy_host", new TableInfo.Column("http_proxy_host", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("http_proxy_port", new TableInfo.Column("http_proxy_port", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("allow_emulator_user_agent_info", new TableInfo.Column("allow_emulator_user_agent_info", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("fix_background_color", new TableInfo.Column("fix_background_color", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("fix_local_file_scheme", new TableInfo.Column("fix_local_file_scheme", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("fix_ajax", new TableInfo.Column("fix_ajax", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("use_custom_user_agent", new TableInfo.Column("use_custom_user_agent", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("custom_user_agent", new TableInfo.Column("custom_user_agent", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("external_player_send_key_event", new TableInfo.Column("external_player_send_key_event", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("external_player_send_back_key_event", new TableInfo.Column("external_player_send_back_key_event", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("external_player_send_exit_key_event", new TableInfo.Column("external_player_send_exit_key_event", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("external_player_send_ok_key_event", new TableInfo.Column("external_player_send_ok_key_event", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("apply_css_patches", new TableInfo.Column("apply_css_patches", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("created_by_user", new TableInfo.Column("created_by_user", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("enable_ministra_compatibility", new TableInfo.Column("enable_ministra_compatibility", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("use_browser_forwarding", new TableInfo.Column("use_browser_forwarding", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(1);
        // Must match uuid_idx from onCreate in name, uniqueness, column list and ascending order.
        _indicesProfiles.add(new TableInfo.Index("uuid_idx", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new OpenHelperDelegate.ValidationResult(false, "profiles(com.telvovia.stbemu.core.db.room.models.Profile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // Five portal_data columns, all NOT NULL, with id as the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsPortalData = new HashMap<String, TableInfo.Column>(5);
        _columnsPortalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPortalData.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
        _columnsPortalData.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        _columnsPortalData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPortalData.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalData = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // child columns and the parent columns. That gives CASCADE on delete and NO ACTION on
        // update, as onCreate declares.
        _foreignKeysPortalData.add(new TableInfo.ForeignKey("profiles", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPortalData = new HashSet<TableInfo.Index>(1);
        // The column order profile_id, tag, name must match the CREATE INDEX order, each column
        // ascending.
        _indicesPortalData.add(new TableInfo.Index("portal_data_profile_tag_name_uq_idx", true, Arrays.asList("profile_id", "tag", "name"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoPortalData = new TableInfo("portal_data", _columnsPortalData, _foreignKeysPortalData, _indicesPortalData);
        final TableInfo _existingPortalData = TableInfo.read(_db, "portal_data");
        if (! _infoPortalData.equals(_existingPortalData)) {
          return new OpenHelperDelegate.ValidationResult(false, "portal_data(com.telvovia.stbemu.core.db.room.models.PortalData).\n"
                  + " Expected:\n" + _infoPortalData + "\n"
                  + " Found:\n" + _existingPortalData);
        }
        // Six columns. key, is_long_press and is_default are INTEGER, and all six are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRemoteControlKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsRemoteControlKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRemoteControlKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, 1));
        _columnsRemoteControlKeys.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsRemoteControlKeys.put("is_long_press", new TableInfo.Column("is_long_press", "INTEGER", true, 0, null, 1));
        _columnsRemoteControlKeys.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
        _columnsRemoteControlKeys.put("remote_control_id", new TableInfo.Column("remote_control_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteControlKeys = new HashSet<TableInfo.ForeignKey>(1);
        // Uses the same pairing as portal_data, CASCADE on delete and NO ACTION on update,
        // pointing remote_control_id at remote_controls.id.
        _foreignKeysRemoteControlKeys.add(new TableInfo.ForeignKey("remote_controls", "CASCADE", "NO ACTION", Arrays.asList("remote_control_id"), Arrays.asList("id")));
        // Expects two indexes: the unique composite one and the single-column one created in
        // onCreate.
        final HashSet<TableInfo.Index> _indicesRemoteControlKeys = new HashSet<TableInfo.Index>(2);
        _indicesRemoteControlKeys.add(new TableInfo.Index("key_is_long_press_unique_idx", true, Arrays.asList("remote_control_id", "key", "is_long_press"), Arrays.asList("ASC", "ASC", "ASC")));
        // The false marks the single-column index as non-unique, matching the plain CREATE INDEX
        // in onCreate.
        _indicesRemoteControlKeys.add(new TableInfo.Index("index_remote_control_keys_remote_control_id", false, Arrays.asList("remote_control_id"), Arrays.asList("ASC")));
        final TableInfo _infoRemoteControlKeys = new TableInfo("remote_control_keys", _columnsRemoteControlKeys, _foreignKeysRemoteControlKeys, _indicesRemoteControlKeys);
        final TableInfo _existingRemoteControlKeys = TableInfo.read(_db, "remote_control_keys");
        if (! _infoRemoteControlKeys.equals(_existingRemoteControlKeys)) {
          return new OpenHelperDelegate.ValidationResult(false, "remote_control_keys(com.telvovia.stbemu.core.db.room.models.RemoteControlKey).\n"
                  + " Expected:\n" + _infoRemoteControlKeys + "\n"
                  + " Found:\n" + _existingRemoteControlKeys);
        }
        // Three columns, all NOT NULL, plus the unique name index expected below.
        final HashMap<String, TableInfo.Column> _columnsRemoteControls = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoteControls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRemoteControls.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRemoteControls.put("descriptor", new TableInfo.Column("descriptor", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteControls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteControls = new HashSet<TableInfo.Index>(1);
        _indicesRemoteControls.add(new TableInfo.Index("name_uq_idx", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoRemoteControls = new TableInfo("remote_controls", _columnsRemoteControls, _foreignKeysRemoteControls, _indicesRemoteControls);
        final TableInfo _existingRemoteControls = TableInfo.read(_db, "remote_controls");
        if (! _infoRemoteControls.equals(_existingRemoteControls)) {
          return new OpenHelperDelegate.ValidationResult(false, "remote_controls(com.telvovia.stbemu.core.db.room.models.RemoteControl).\n"
                  + " Expected:\n" + _infoRemoteControls + "\n"
                  + " Found:\n" + _existingRemoteControls);
        }
        // Nine columns, all NOT NULL, checked against app_updates as created in onCreate.
        final HashMap<String, TableInfo.Column> _columnsAppUpdates = new HashMap<String, TableInfo.Column>(9);
        _columnsAppUpdates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppUpdates.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 0, null, 1));
        _columnsAppUpdates.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, 1));
        _columnsAppUpdates.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsAppUpdates.put("update_size", new TableInfo.Column("update_size", "INTEGER", true, 0, null, 1));
        _columnsAppUpdates.put("flavor", new TableInfo.Column("flavor", "TEXT", true, 0, null, 1));
        _columnsAppUpdates.put("platforms", new TableInfo.Column("platforms", "TEXT", true, 0, null, 1));
        _columnsAppUpdates.put("ignored", new TableInfo.Column("ignored", "INTEGER", true, 0, null, 1));
        _columnsAppUpdates.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUpdates = new HashSet<TableInfo.Index>(2);
        // A unique composite index over version_id, flavor and platforms, in that order.
        _indicesAppUpdates.add(new TableInfo.Index("version_flavor_platforms_unq_id", true, Arrays.asList("version_id", "flavor", "platforms"), Arrays.asList("ASC", "ASC", "ASC")));
        // The ignored index is expected to be non-unique.
        _indicesAppUpdates.add(new TableInfo.Index("index_app_updates_ignored", false, Arrays.asList("ignored"), Arrays.asList("ASC")));
        final TableInfo _infoAppUpdates = new TableInfo("app_updates", _columnsAppUpdates, _foreignKeysAppUpdates, _indicesAppUpdates);
        final TableInfo _existingAppUpdates = TableInfo.read(_db, "app_updates");
        if (! _infoAppUpdates.equals(_existingAppUpdates)) {
          return new OpenHelperDelegate.ValidationResult(false, "app_updates(com.telvovia.stbemu.core.db.room.models.AppUpdate).\n"
                  + " Expected:\n" + _infoAppUpdates + "\n"
                  + " Found:\n" + _existingAppUpdates);
        }
        // Four columns, all NOT NULL. app_update_id links each news row to its update.
        final HashMap<String, TableInfo.Column> _columnsAppUpdateNews = new HashMap<String, TableInfo.Column>(4);
        _columnsAppUpdateNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppUpdateNews.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsAppUpdateNews.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsAppUpdateNews.put("app_update_id", new TableInfo.Column("app_update_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUpdateNews = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE here, the only foreign key in this schema that cascades on
        // update. This matches ON UPDATE CASCADE ON DELETE CASCADE in onCreate.
        _foreignKeysAppUpdateNews.add(new TableInfo.ForeignKey("app_updates", "CASCADE", "CASCADE", Arrays.asList("app_update_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAppUpdateNews = new HashSet<TableInfo.Index>(1);
        _indicesAppUpdateNews.add(new TableInfo.Index("index_app_update_news_app_update_id", false, Arrays.asList("app_update_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppUpdateNews = new TableInfo("app_update_news", _columnsAppUpdateNews, _foreignKeysAppUpdateNews, _indicesAppUpdateNews);
        final TableInfo _existingAppUpdateNews = TableInfo.read(_db, "app_update_news");
        if (! _infoAppUpdateNews.equals(_existingAppUpdateNews)) {
          return new OpenHelperDelegate.ValidationResult(false, "app_update_news(com.telvovia.stbemu.core.db.room.models.AppUpdateNews).\n"
                  + " Expected:\n" + _infoAppUpdateNews + "\n"
                  + " Found:\n" + _existingAppUpdateNews);
        }
        // Six columns, all NOT NULL, with no foreign keys or indexes expected.
        final HashMap<String, TableInfo.Column> _columnsAppUpdateSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsAppUpdateSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppUpdateSettings.put("auto_check_updates", new TableInfo.Column("auto_check_updates", "INTEGER", true, 0, null, 1));
        _columnsAppUpdateSettings.put("auto_update_enabled", new TableInfo.Column("auto_update_enabled", "INTEGER", true, 0, null, 1));
        _columnsAppUpdateSettings.put("last_checked_at", new TableInfo.Column("last_checked_at", "INTEGER", true, 0, null, 1));
        _columnsAppUpdateSettings.put("next_check_at", new TableInfo.Column("next_check_at", "INTEGER", true, 0, null, 1));
        _columnsAppUpdateSettings.put("use_root", new TableInfo.Column("use_root", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUpdateSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUpdateSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUpdateSettings = new TableInfo("app_update_settings", _columnsAppUpdateSettings, _foreignKeysAppUpdateSettings, _indicesAppUpdateSettings);
        final TableInfo _existingAppUpdateSettings = TableInfo.read(_db, "app_update_settings");
        if (! _infoAppUpdateSettings.equals(_existingAppUpdateSettings)) {
          return new OpenHelperDelegate.ValidationResult(false, "app_update_settings(com.telvovia.stbemu.core.db.room.models.AppUpdateSettings).\n"
                  + " Expected:\n" + _infoAppUpdateSettings + "\n"
                  + " Found:\n" + _existingAppUpdateSettings);
        }
        // Reached only after all eight comparisons have passed.
        return new OpenHelperDelegate.ValidationResult(true, null);
      }
    }, "29c222d7a06f7b4944709a5a097a4ff8", "5cfdf9c0ad0db54aafb4e61fb2fbfdd1");
    // The name is passed to OpenHelperImpl unchanged, whatever value the configuration holds.
    final Context _context = config.context;
    final String _name = config.name;
    // A null context stops helper creation with IllegalArgumentException before any OpenHelperImpl
    // is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory has to be the framework one
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
    // The delegate built above, with its create and validate callbacks, is handed to the helper
    // together with the context and name.
    return new OpenHelperImpl(_context, _name, _openHelperDelegate, false);
  }

  /**
   * Registers all eight tables with Room's InvalidationTracker so that observers learn when any of
   * them changes. The two empty maps mean no shadow tables and no views need mapping.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list names the same eight tables that onCreate makes. A table left out here would not
    // be tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings","profiles","portal_data","remote_control_keys","remote_controls","app_updates","app_update_news","app_update_settings");
  }

  /**
   * No automatic migrations exist. The spec map is not read, and the list returned is built from
   * an empty array, so it is fixed-size and rejects additions.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns a new, empty, mutable set on each call, meaning no auto-migration spec classes are
   * required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Builds a new map on each call. It maps each of the eight DAO interfaces to an empty list,
   * declaring that none of them needs a type converter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsDao.class, Collections.emptyList());
    _typeConvertersMap.put(SessionRepository.class, Collections.emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteControlKeyDaoContract.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteControlDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUpdateDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUpdateNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUpdateSettingsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns an existing instance cheaply; only
   * when the field is null does the getter lock this database, check again and construct.
   */
  @Override
  public SessionRepository getProfileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        // The second check inside the lock keeps a thread that waited on the lock from replacing
        // the instance another thread just stored.
        if(profileDao == null) {
          profileDao = new SessionRepositoryImpl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern, creating an ItemDaoImpl bound to this database on first use.
   */
  @Override
  public ItemDao getPortalDataDao() {
    if (portalDataDao != null) {
      return portalDataDao;
    } else {
      synchronized(this) {
        if(portalDataDao == null) {
          portalDataDao = new ItemDaoImpl(this);
        }
        return portalDataDao;
      }
    }
  }

  /**
   * Follows the same pattern. The field is typed by the contract interface, and the object created
   * is a RemoteControlKeyDao.
   */
  @Override
  public RemoteControlKeyDaoContract getRemoteControlKeyDao() {
    if (remoteControlKeyDao != null) {
      return remoteControlKeyDao;
    } else {
      synchronized(this) {
        if(remoteControlKeyDao == null) {
          remoteControlKeyDao = new RemoteControlKeyDao(this);
        }
        return remoteControlKeyDao;
      }
    }
  }

  /**
   * Follows the same pattern for the remote control DAO, constructing a RemoteControlDaoImpl on
   * first use.
   */
  @Override
  public RemoteControlDao getRemoteControlDao() {
    if (remoteControlDao != null) {
      return remoteControlDao;
    } else {
      synchronized(this) {
        if(remoteControlDao == null) {
          remoteControlDao = new RemoteControlDaoImpl(this);
        }
        return remoteControlDao;
      }
    }
  }

  /**
   * Every getter locks the same monitor, this database object. First-time creation of different
   * DAOs is therefore serialized, while later calls return through the unlocked fast path without
   * locking.
   */
  @Override
  public SettingsDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new SettingsDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern, creating an AppUpdateDaoImpl once and returning that stored
   * instance afterwards.
   */
  @Override
  public AppUpdateDao getAppUpdateDao() {
    if (appUpdateDao != null) {
      return appUpdateDao;
    } else {
      synchronized(this) {
        if(appUpdateDao == null) {
          appUpdateDao = new AppUpdateDaoImpl(this);
        }
        return appUpdateDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern for app update news, constructing an AppUpdateNewsDaoImpl on
   * first use.
   */
  @Override
  public AppUpdateNewsDao getAppUpdateNewsDao() {
    if (appUpdateNewsDao != null) {
      return appUpdateNewsDao;
    } else {
      synchronized(this) {
        if(appUpdateNewsDao == null) {
          appUpdateNewsDao = new AppUpdateNewsDaoImpl(this);
        }
        return appUpdateNewsDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern for app update settings, constructing an
   * AppUpdateSettingsDaoImpl on first use.
   */
  @Override
  public AppUpdateSettingsDao getAppUpdateSettingsDao() {
    if (appUpdateSettingsDao != null) {
      return appUpdateSettingsDao;
    } else {
      synchronized(this) {
        if(appUpdateSettingsDao == null) {
          appUpdateSettingsDao = new AppUpdateSettingsDaoImpl(this);
        }
        return appUpdateSettingsDao;
      }
    }
  }
}
