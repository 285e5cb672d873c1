/*
 * Reads and writes the settings table, and the profile that table points to, through Room's SQLite
 * helpers for the SettingsDao interface. The constructor builds two reusable write statements: a
 * full-row update bound from a Settings2 object, and a profile_id-only update; update and
 * updateProfileId run them inside a transaction. The fixed read methods each acquire a pooled
 * query, run it with DBUtil.query, map the first row by column index, and close the cursor and
 * release the query in finally. The generic setting accessors hand off to SettingsDaoDefaults, and
 * the query helpers turn the first column of a caller-built query into one typed value.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class SettingsDaoImpl implements SettingsDao {
    /**
     * Room database that every statement and query here runs against; it also supplies the
     * transaction calls and the thread checks.
     */
    public final AppDatabase2 database;

    /**
     * Writes a whole Settings2 row, matched by id; its handle method is only called inside the
     * transaction opened by update.
     */
    public final EntityDeletionOrUpdateAdapter<Settings2> updateAdapter;

    /**
     * Converter kept for the video_aspect_ratio column; bind and get check that it is non-null and
     * then map the value through VideoSurfaceMode's getValue and fromValue.
     */
    public final AspectRatioConverter aspectRatioConverter = new AspectRatioConverter();

    /**
     * Shared statement that sets profile_id; callers must acquire it and release it again, as
     * updateProfileId does in its finally block.
     */
    public final SharedSQLiteStatement updateProfileStatement;

    public SettingsDaoImpl(final AppDatabase2 database) {
        this.database = database;
        // createQuery supplies the SQL, and bind fills it for each entity passed to handle.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Settings2>(database) {
            @Override
            public String createQuery() {
                // Thirty SET columns plus the WHERE id give 31 placeholders, which bind must fill
                // in exactly this order; OR ABORT makes a constraint failure abort the statement
                // with an error instead of replacing or skipping the row.
                return "UPDATE OR ABORT `settings` SET `id` = ?,`app_version_code` = ?,`app_prev_version_code` = ?,`app_mod_name` = ?,`is_first_start` = ?,`profile_id` = ?,`video_aspect_ratio` = ?,`app_language` = ?,`hide_navigation_bar` = ?,`always_show_overlay_buttons` = ?,`screen_orientation` = ?,`controls_display_timeout` = ?,`settings_password_protected` = ?,`settings_password` = ?,`auto_start_on_boot` = ?,`upnp_enabled` = ?,`pause_media_in_background` = ?,`network_enable_cache` = ?,`network_cache_size` = ?,`soft_keyboard_im` = ?,`keyboard_type` = ?,`browser_scale_mode` = ?,`use_recommendation_service` = ?,`temp_dir_for_updates` = ?,`pip_mode_on_pause` = ?,`use_system_volume_level` = ?,`use_media_sessions` = ?,`rc_enabled` = ?,`rc_device_name` = ?,`rc_password` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Settings2 entity) {
                // Placeholders 1 and 31 both take the id, so the row keeps its key and the WHERE
                // clause finds that same row; an entity whose id matches no row updates nothing.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getVersionCode());
                statement.bindLong(3, entity.getPrevVersionCode());
                // Nullable text columns get bindNull instead of passing null to bindString; every
                // String field below follows the same pattern.
                if (entity.getModName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getModName());
                }
                // Booleans are stored as 1 or 0, and get reads them back with != 0.
                statement.bindLong(5, entity.isFirstStart() ? 1L : 0L);
                statement.bindLong(6, entity.getProfileId());
                final AspectRatioConverter aspectRatioConverter = SettingsDaoImpl.this.aspectRatioConverter;
                final VideoSurfaceMode videoAspectRatio = entity.getVideoAspectRatio();
                Objects.requireNonNull(aspectRatioConverter);
                // The enum is stored as its getValue integer; get maps it back with
                // VideoSurfaceMode.fromValue, so both directions must agree on that number.
                statement.bindLong(7, videoAspectRatio.getValue());
                if (entity.getAppLanguage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAppLanguage());
                }
                statement.bindLong(9, entity.isHideNavigationBar() ? 1L : 0L);
                statement.bindLong(10, entity.isAlwaysShowOverlayButtons() ? 1L : 0L);
                if (entity.getScreenOrientation() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getScreenOrientation());
                }
                statement.bindLong(12, entity.getControlsDisplayTimeout());
                statement.bindLong(13, entity.isSettingsPasswordProtected() ? 1L : 0L);
                if (entity.getSettingsPassword() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSettingsPassword());
                }
                statement.bindLong(15, entity.isAutoStartOnBoot() ? 1L : 0L);
                statement.bindLong(16, entity.isUpnpEnabled() ? 1L : 0L);
                statement.bindLong(17, entity.isPauseMediaInBackground() ? 1L : 0L);
                statement.bindLong(18, entity.isNetworkEnableCache() ? 1L : 0L);
                statement.bindLong(19, entity.getNetworkCacheSize());
                statement.bindLong(20, entity.getSoftKeyboardIm());
                statement.bindLong(21, entity.getKeyboardType());
                statement.bindLong(22, entity.getBrowserScalingMode());
                statement.bindLong(23, entity.isUseRecommendationService() ? 1L : 0L);
                if (entity.getTempDirForUpdates() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTempDirForUpdates());
                }
                statement.bindLong(25, entity.isPipModeOnPause() ? 1L : 0L);
                statement.bindLong(26, entity.isUseSystemVolumeLevel() ? 1L : 0L);
                statement.bindLong(27, entity.isUseMediaSessions() ? 1L : 0L);
                // The embedded remote-control object fills placeholders 28 to 30; when it is null
                // all three columns become NULL, which get reads back as a null RemoteControl2.
                final RemoteControl2 remoteControl = entity.getRemoteControl();
                if (remoteControl != null) {
                    statement.bindLong(28, remoteControl.isEnabled() ? 1L : 0L);
                    if (remoteControl.getDeviceName() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, remoteControl.getDeviceName());
                    }
                    if (remoteControl.getPassword() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, remoteControl.getPassword());
                    }
                } else {
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                // Binds the WHERE id placeholder; it must be the same key that was bound at
                // position 1.
                statement.bindLong(31, entity.getId());
            }
        };
        // Built once in the constructor and reused by every updateProfileId call through acquire
        // and release.
        this.updateProfileStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of settings receives the new profile_id.
                return "update settings set profile_id = ?";
            }
        };
    }

    @Override
    public void update(final Settings2 settings) {
        // Room's checks run before the transaction starts, so a call from a disallowed thread or
        // context fails without opening one.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if handle returns normally; on an
            // exception, endTransaction in finally rolls the write back.
            this.updateAdapter.handle(settings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateProfileId(final long id) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; binding position 1 replaces any value
        // left from an earlier call.
        final SupportSQLiteStatement statement = this.updateProfileStatement.acquire();
        statement.bindLong(1, id);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; the statement is
            // released after it in the same finally block, so it is returned even when the update
            // throws.
            this.database.endTransaction();
            final SharedSQLiteStatement updateProfileStatement = this.updateProfileStatement;
            updateProfileStatement.release(statement);
        }
    }

    @Override
    public long getProfileId() {
        // No WHERE clause: LIMIT 1 reads whichever row SQLite returns first, while get asks for id
        // 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select profile_id from settings limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        // The false argument turns off DBUtil's copying of the cursor, and no cancellation signal
        // is passed.
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An empty table returns 0, so callers cannot tell an empty table from a stored 0.
            long profileId = 0L;
            if (cursor.moveToFirst()) {
                profileId = cursor.getLong(0);
            }
            return profileId;
        } finally {
            // The cursor is closed before the pooled query is released, on both the normal path
            // and the exception path.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Settings2 get() {
        // Only the row with id 1 is read; the three rc_ columns come first, so the settings
        // columns start at index 3, and each index used below is the column's position in this
        // select list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `rc_enabled`, `rc_device_name`, `rc_password`, `settings`.`id` AS `id`, `settings`.`app_version_code` AS `app_version_code`, `settings`.`app_prev_version_code` AS `app_prev_version_code`, `settings`.`app_mod_name` AS `app_mod_name`, `settings`.`is_first_start` AS `is_first_start`, `settings`.`profile_id` AS `profile_id`, `settings`.`video_aspect_ratio` AS `video_aspect_ratio`, `settings`.`app_language` AS `app_language`, `settings`.`hide_navigation_bar` AS `hide_navigation_bar`, `settings`.`always_show_overlay_buttons` AS `always_show_overlay_buttons`, `settings`.`screen_orientation` AS `screen_orientation`, `settings`.`controls_display_timeout` AS `controls_display_timeout`, `settings`.`settings_password_protected` AS `settings_password_protected`, `settings`.`settings_password` AS `settings_password`, `settings`.`auto_start_on_boot` AS `auto_start_on_boot`, `settings`.`upnp_enabled` AS `upnp_enabled`, `settings`.`pause_media_in_background` AS `pause_media_in_background`, `settings`.`network_enable_cache` AS `network_enable_cache`, `settings`.`network_cache_size` AS `network_cache_size`, `settings`.`soft_keyboard_im` AS `soft_keyboard_im`, `settings`.`keyboard_type` AS `keyboard_type`, `settings`.`browser_scale_mode` AS `browser_scale_mode`, `settings`.`use_recommendation_service` AS `use_recommendation_service`, `settings`.`temp_dir_for_updates` AS `temp_dir_for_updates`, `settings`.`pip_mode_on_pause` AS `pip_mode_on_pause`, `settings`.`use_system_volume_level` AS `use_system_volume_level`, `settings`.`use_media_sessions` AS `use_media_sessions` from settings where id = 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Indexes 3 to 29 follow the select list in order; adding a column to the query
                // shifts every later index.
                final long id = cursor.getLong(3);
                final int versionCode = cursor.getInt(4);
                final int prevVersionCode = cursor.getInt(5);
                String modName;
                if (cursor.isNull(6)) {
                    modName = null;
                } else {
                    modName = cursor.getString(6);
                }
                final boolean firstStart = cursor.getInt(7) != 0;
                final long profileId = cursor.getLong(8);
                final int aspectRatioValue = cursor.getInt(9);
                Objects.requireNonNull(this.aspectRatioConverter);
                // Turns the stored integer back into the enum; fromValue decides what happens to a
                // value it does not know.
                final VideoSurfaceMode videoAspectRatio = VideoSurfaceMode.fromValue(aspectRatioValue);
                String appLanguage;
                if (cursor.isNull(10)) {
                    appLanguage = null;
                } else {
                    appLanguage = cursor.getString(10);
                }
                final boolean hideNavigationBar = cursor.getInt(11) != 0;
                final boolean alwaysShowOverlayButtons = cursor.getInt(12) != 0;
                String screenOrientation;
                if (cursor.isNull(13)) {
                    screenOrientation = null;
                } else {
                    screenOrientation = cursor.getString(13);
                }
                final int controlsDisplayTimeout = cursor.getInt(14);
                final boolean settingsPasswordProtected = cursor.getInt(15) != 0;
                String settingsPassword;
                if (cursor.isNull(16)) {
                    settingsPassword = null;
                } else {
                    settingsPassword = cursor.getString(16);
                }
                final boolean autoStartOnBoot = cursor.getInt(17) != 0;
                final boolean upnpEnabled = cursor.getInt(18) != 0;
                final boolean pauseMediaInBackground = cursor.getInt(19) != 0;
                final boolean networkEnableCache = cursor.getInt(20) != 0;
                final int networkCacheSize = cursor.getInt(21);
                final int softKeyboardIm = cursor.getInt(22);
                final int keyboardType = cursor.getInt(23);
                final int browserScalingMode = cursor.getInt(24);
                final boolean useRecommendationService = cursor.getInt(25) != 0;
                String tempDirForUpdates;
                if (cursor.isNull(26)) {
                    tempDirForUpdates = null;
                } else {
                    tempDirForUpdates = cursor.getString(26);
                }
                final boolean pipModeOnPause = cursor.getInt(27) != 0;
                final boolean useSystemVolumeLevel = cursor.getInt(28) != 0;
                final boolean useMediaSessions = cursor.getInt(29) != 0;
                RemoteControl2 remoteControl = null;
                // Builds a RemoteControl2 only if at least one rc column is non-NULL. For example,
                // rc_enabled 0 with NULL name and password still gives RemoteControl2(false, null,
                // null), while three NULLs give null, which mirrors bind.
                if (!cursor.isNull(0) || !cursor.isNull(1) || !cursor.isNull(2)) {
                    boolean rcEnabled = false;
                    if (cursor.getInt(0) != 0) {
                        rcEnabled = true;
                    }
                    String rcDeviceName;
                    if (cursor.isNull(1)) {
                        rcDeviceName = null;
                    } else {
                        rcDeviceName = cursor.getString(1);
                    }
                    String rcPassword;
                    if (cursor.isNull(2)) {
                        rcPassword = null;
                    } else {
                        rcPassword = cursor.getString(2);
                    }
                    remoteControl = new RemoteControl2(rcEnabled, rcDeviceName, rcPassword);
                }
                // The constructor takes remoteControl right after settingsPassword, which is not
                // the column order, so argument order must be checked against Settings2 rather
                // than against the query.
                return new Settings2(id, versionCode, prevVersionCode, modName, firstStart, profileId, videoAspectRatio, appLanguage, hideNavigationBar, alwaysShowOverlayButtons, screenOrientation, controlsDisplayTimeout, settingsPasswordProtected, settingsPassword, remoteControl, autoStartOnBoot, upnpEnabled, pauseMediaInBackground, networkEnableCache, networkCacheSize, softKeyboardIm, keyboardType, browserScalingMode, useRecommendationService, tempDirForUpdates, pipModeOnPause, useSystemVolumeLevel, useMediaSessions);
            }
            // If no row has id 1, the result is null rather than a default Settings2.
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * This and the next five accessors delegate to SettingsDaoDefaults, passing this DAO as the
     * first argument along with the row id, the column name and, for writes, the value.
     */
    @Override
    public void putSetting(final long id, final String column, final Object value) {
        SettingsDaoDefaults.putSetting(this, id, column, value);
    }

    @Override
    public String getStringSetting(final long id, final String column) {
        return SettingsDaoDefaults.getStringSetting(this, id, column);
    }

    @Override
    public Integer getIntegerSetting(final long id, final String column) {
        return SettingsDaoDefaults.getIntegerSetting(this, id, column);
    }

    @Override
    public Boolean getBooleanSetting(final long id, final String column) {
        return SettingsDaoDefaults.getBooleanSetting(this, id, column);
    }

    @Override
    public SupportSQLiteQuery buildSettingUpdate(final long id, final String column, final Object value) {
        return SettingsDaoDefaults.buildSettingUpdate(this, id, column, value);
    }

    @Override
    public SupportSQLiteQuery buildSettingQuery(final long id, final String column) {
        return SettingsDaoDefaults.buildSettingQuery(this, id, column);
    }

    /**
     * The text form of the settings comes from SettingsDumper, which receives this DAO.
     */
    @Override
    public String describeSettings() {
        return SettingsDumper.describe(this);
    }

    @Override
    public Profile getActiveProfile() {
        // Inner join through settings.profile_id, limited to settings row 1; the result is null
        // when that row is missing or when its profile_id matches no profile.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `p`.`id`, `p`.`uuid`, `p`.`name`, `p`.`stb_model`, `p`.`portal_url`, `p`.`is_internal_portal`, `p`.`display_resolution`, `p`.`video_resolution`, `p`.`mac_address`, `p`.`serial_number`, `p`.`user_agent`, `p`.`language`, `p`.`device_id`, `p`.`use_mac_based_device_id`, `p`.`mac_seed_net_interface`, `p`.`device_id_seed`, `p`.`send_device_id`, `p`.`device_id2`, `p`.`device_custom_dev_id2`, `p`.`device_signature`, `p`.`timezone`, `p`.`firmware`, `p`.`media_player`, `p`.`firmware_player_engine_ver`, `p`.`firmware_js_api_ver`, `p`.`firmware_stb_api_ver`, `p`.`firmware_image_version`, `p`.`firmware_image_description`, `p`.`firmware_image_date`, `p`.`hardware_vendor`, `p`.`hardware_version`, `p`.`udpxy_enabled`, `p`.`udpxy_url`, `p`.`overwrite_stream_protocol`, `p`.`use_http_proxy`, `p`.`http_proxy_host`, `p`.`http_proxy_port`, `p`.`allow_emulator_user_agent_info`, `p`.`fix_background_color`, `p`.`fix_local_file_scheme`, `p`.`fix_ajax`, `p`.`use_custom_user_agent`, `p`.`custom_user_agent`, `p`.`external_player_send_key_event`, `p`.`external_player_send_back_key_event`, `p`.`external_player_send_exit_key_event`, `p`.`external_player_send_ok_key_event`, `p`.`apply_css_patches`, `p`.`created_by_user`, `p`.`enable_ministra_compatibility`, `p`.`use_browser_forwarding` from profiles p inner join settings s on s.profile_id = p.id where s.id = 1 limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Indexes 0 to 46 follow the select list; text columns map NULL to null, and flag
                // columns compare against 0.
                final long id = cursor.getLong(0);
                final String uuid = cursor.isNull(1) ? null : cursor.getString(1);
                final String name = cursor.isNull(2) ? null : cursor.getString(2);
                final String stbModel = cursor.isNull(3) ? null : cursor.getString(3);
                final String portalUrl = cursor.isNull(4) ? null : cursor.getString(4);
                final boolean internalPortal = cursor.getInt(5) != 0;
                final String displayResolution = cursor.isNull(6) ? null : cursor.getString(6);
                final String videoResolution = cursor.isNull(7) ? null : cursor.getString(7);
                final String macAddress = cursor.isNull(8) ? null : cursor.getString(8);
                final String serialNumber = cursor.isNull(9) ? null : cursor.getString(9);
                final String userAgent = cursor.isNull(10) ? null : cursor.getString(10);
                final String language = cursor.isNull(11) ? null : cursor.getString(11);
                final String deviceId = cursor.isNull(12) ? null : cursor.getString(12);
                final boolean useMacBasedDeviceId = cursor.getInt(13) != 0;
                final String macSeedNetInterface = cursor.isNull(14) ? null : cursor.getString(14);
                final String deviceIdSeed = cursor.isNull(15) ? null : cursor.getString(15);
                final boolean sendDeviceId = cursor.getInt(16) != 0;
                final String deviceId2 = cursor.isNull(17) ? null : cursor.getString(17);
                final boolean deviceCustomDevId2 = cursor.getInt(18) != 0;
                final String deviceSignature = cursor.isNull(19) ? null : cursor.getString(19);
                final String timezone = cursor.isNull(20) ? null : cursor.getString(20);
                final String firmware = cursor.isNull(21) ? null : cursor.getString(21);
                final String mediaPlayer = cursor.isNull(22) ? null : cursor.getString(22);
                final String firmwarePlayerEngineVer = cursor.isNull(23) ? null : cursor.getString(23);
                final String firmwareJsApiVer = cursor.isNull(24) ? null : cursor.getString(24);
                final String firmwareStbApiVer = cursor.isNull(25) ? null : cursor.getString(25);
                final String firmwareImageVersion = cursor.isNull(26) ? null : cursor.getString(26);
                final String firmwareImageDescription = cursor.isNull(27) ? null : cursor.getString(27);
                final String firmwareImageDate = cursor.isNull(28) ? null : cursor.getString(28);
                final String hardwareVendor = cursor.isNull(29) ? null : cursor.getString(29);
                final String hardwareVersion = cursor.isNull(30) ? null : cursor.getString(30);
                final boolean udpxyEnabled = cursor.getInt(31) != 0;
                final String udpxyUrl = cursor.isNull(32) ? null : cursor.getString(32);
                final String overwriteStreamProtocol = cursor.isNull(33) ? null : cursor.getString(33);
                final boolean useHttpProxy = cursor.getInt(34) != 0;
                final String httpProxyHost = cursor.isNull(35) ? null : cursor.getString(35);
                // The port is read with getInt, so Profile never gets a null port from this
                // method.
                final int httpProxyPort = cursor.getInt(36);
                final boolean allowEmulatorUserAgentInfo = cursor.getInt(37) != 0;
                final boolean fixBackgroundColor = cursor.getInt(38) != 0;
                final boolean fixLocalFileScheme = cursor.getInt(39) != 0;
                final boolean fixAjax = cursor.getInt(40) != 0;
                final boolean useCustomUserAgent = cursor.getInt(41) != 0;
                final String customUserAgent = cursor.isNull(42) ? null : cursor.getString(42);
                final boolean externalPlayerSendKeyEvent = cursor.getInt(43) != 0;
                final boolean externalPlayerSendBackKeyEvent = cursor.getInt(44) != 0;
                final boolean externalPlayerSendExitKeyEvent = cursor.getInt(45) != 0;
                final boolean externalPlayerSendOkKeyEvent = cursor.getInt(46) != 0;
                // Indexes 47 to 50 are read inline in the constructor call: 47 as nullable text,
                // and 48 to 50 as flags.
                return new Profile(id, uuid, name, stbModel, portalUrl, internalPortal, displayResolution, videoResolution, macAddress, serialNumber, userAgent, language, deviceId, useMacBasedDeviceId, macSeedNetInterface, deviceIdSeed, sendDeviceId, deviceId2, deviceCustomDevId2, deviceSignature, timezone, firmware, mediaPlayer, firmwarePlayerEngineVer, firmwareJsApiVer, firmwareStbApiVer, firmwareImageVersion, firmwareImageDescription, firmwareImageDate, hardwareVendor, hardwareVersion, udpxyEnabled, udpxyUrl, overwriteStreamProtocol, useHttpProxy, httpProxyHost, httpProxyPort, allowEmulatorUserAgentInfo, fixBackgroundColor, fixLocalFileScheme, fixAjax, useCustomUserAgent, customUserAgent, externalPlayerSendKeyEvent, externalPlayerSendBackKeyEvent, externalPlayerSendExitKeyEvent, externalPlayerSendOkKeyEvent, cursor.isNull(47) ? null : cursor.getString(47), cursor.getInt(48) != 0, cursor.getInt(49) != 0, cursor.getInt(50) != 0);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int queryInt(final SupportSQLiteQuery sqliteQuery) {
        // Runs a query the caller built and uses only the first column of the first row; only the
        // cursor is closed in finally, and the query object stays with the caller.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int result;
            // An empty result gives 0, just like a stored 0; queryInteger tells the two apart by
            // returning null.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Integer queryInteger(final SupportSQLiteQuery sqliteQuery) {
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            Integer value;
            // The result is null both when no row comes back and when the first column is SQL
            // NULL; otherwise it is the boxed int.
            if (cursor.moveToFirst()) {
                Integer columnValue;
                if (cursor.isNull(0)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getInt(0);
                }
                value = columnValue;
            } else {
                value = null;
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Boolean queryBoolean(final SupportSQLiteQuery sqliteQuery) {
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            Object result = null;
            if (cursor.moveToFirst()) {
                Integer value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getInt(0);
                }
                // Any non-zero integer maps to true, so a stored 2 reads as TRUE; no row or a NULL
                // value stays null.
                if (value == null) {
                    result = null;
                } else {
                    result = (value != 0);
                }
            }
            return (Boolean)result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public String queryString(final SupportSQLiteQuery sqliteQuery) {
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            String result;
            // isNull is checked only after moveToFirst succeeds; an empty result and a NULL value
            // both give null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public RemoteControl2 getRemoteControl() {
        // Reads the first row without filtering by id, unlike get. It returns a RemoteControl2
        // whenever a row exists, even if all three columns are NULL, and null only for an empty
        // table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select rc_enabled, rc_device_name, rc_password from settings limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            RemoteControl2 remoteControl = null;
            if (cursor.moveToFirst()) {
                boolean enabled = true;
                // The flag is true unless rc_enabled reads as 0.
                if (cursor.getInt(0) == 0) {
                    enabled = false;
                }
                String deviceName;
                if (cursor.isNull(1)) {
                    deviceName = null;
                } else {
                    deviceName = cursor.getString(1);
                }
                String password;
                if (cursor.isNull(2)) {
                    password = null;
                } else {
                    password = cursor.getString(2);
                }
                remoteControl = new RemoteControl2(enabled, deviceName, password);
            }
            return remoteControl;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean isRemoteControlEnabled() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select rc_enabled from settings limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The result is false for an empty table as well as for rc_enabled 0; any other value
            // gives true.
            boolean enabled = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    enabled = false;
                } else {
                    enabled = true;
                }
            }
            return enabled;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
