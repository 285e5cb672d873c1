package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the profiles table. insert inserts a profile and returns its new row id,
 * update updates a profile and returns the number of rows changed, delete deletes the
 * profile with that id, and setMediaPlayer sets a profile's media player.
 */
public final class SessionRepositoryImpl implements SessionRepository {
    /**
     * The columns in table order, which is also the order of Profile's fields and of its all-args
     * constructor.
     */
    static final String[] COLUMNS = {"id", "uuid", "name", "stb_model", "portal_url", "is_internal_portal",
            "display_resolution", "video_resolution", "mac_address", "serial_number", "user_agent", "language",
            "device_id", "use_mac_based_device_id", "mac_seed_net_interface", "device_id_seed", "send_device_id",
            "device_id2", "device_custom_dev_id2", "device_signature", "timezone", "firmware", "media_player",
            "firmware_player_engine_ver", "firmware_js_api_ver", "firmware_stb_api_ver", "firmware_image_version",
            "firmware_image_description", "firmware_image_date", "hardware_vendor", "hardware_version",
            "udpxy_enabled", "udpxy_url", "overwrite_stream_protocol", "use_http_proxy", "http_proxy_host",
            "http_proxy_port", "allow_emulator_user_agent_info", "fix_background_color", "fix_local_file_scheme",
            "fix_ajax", "use_custom_user_agent", "custom_user_agent", "external_player_send_key_event",
            "external_player_send_back_key_event", "external_player_send_exit_key_event",
            "external_player_send_ok_key_event", "apply_css_patches", "created_by_user",
            "enable_ministra_compatibility", "use_browser_forwarding"};

    public final AppDatabase2 database;

    public final EntityInsertionAdapter<Profile> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<Profile> updateAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement mediaPlayerStatement;

    /** Inserts a profile; an id of 0 lets the table give one. */
    static final String INSERT_SQL = insertSql();

    static String insertSql() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < COLUMNS.length; i++) {
            String sep = i == 0 ? "" : ",";
            names.append(sep).append('`').append(COLUMNS[i]).append('`');
            marks.append(sep).append(i == 0 ? "nullif(?, 0)" : "?");
        }
        return "INSERT OR ABORT INTO `profiles` (" + names + ") VALUES (" + marks + ")";
    }

    public SessionRepositoryImpl(final AppDatabase2 database) {
        this.database = database;
        StringBuilder sets = new StringBuilder();
        for (int i = 0; i < COLUMNS.length; i++) {
            sets.append(i == 0 ? "" : ",").append('`').append(COLUMNS[i]).append("` = ?");
        }
        final String updateSql = "UPDATE OR ABORT `profiles` SET " + sets + " WHERE `id` = ?";
        this.insertAdapter = new EntityInsertionAdapter<Profile>(database) {
            @Override
            public String createQuery() {
                return INSERT_SQL;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Profile entity) {
                bindProfile(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
            @Override
            public String createQuery() {
                return updateSql;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Profile entity) {
                bindProfile(statement, entity);
                statement.bindLong(COLUMNS.length + 1, entity.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from profiles where id = ?";
            }
        };
        this.mediaPlayerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update profiles set media_player = ? where id = ?";
            }
        };
    }

    static void bindProfile(SupportSQLiteStatement statement, Profile p) {
        Object[] values = {p.getId(), p.getUuid(), p.getName(), p.getStbModel(), p.getPortalUrl(), p.isInternalPortal(),
                p.getDisplayResolution(), p.getVideoResolution(), p.getMacAddress(), p.getSerialNumber(), p.getUserAgent(),
                p.getLanguage(), p.getDeviceId(), p.isUseMacBasedDeviceId(), p.getMacSeedNetInterface(), p.getDeviceIdSeed(),
                p.isSendDeviceId(), p.getDeviceId2(), p.isUseCustomDeviceId2(), p.getDeviceSignature(), p.getTimezone(),
                p.getFirmware(), p.getMediaPlayer(), p.getFirmwarePlayerEngineVer(), p.getFirmwareJsApiVer(),
                p.getFirmwareStbApiVer(), p.getFirmwareImageVersion(), p.getFirmwareImageDescription(),
                p.getFirmwareImageDate(), p.getHardwareVendor(), p.getHardwareVersion(), p.isUdpxyEnabled(), p.getUdpxyUrl(),
                p.getOverwriteStreamProtocol(), p.isUseHttpProxy(), p.getHttpProxyHost(), p.getHttpProxyPort(),
                p.isAllowEmulatorUserAgentInfo(), p.isFixBackgroundColor(), p.isFixLocalFileScheme(), p.isFixAjax(),
                p.isUseCustomUserAgent(), p.getCustomUserAgent(), p.isExternalPlayerSendEventKey(),
                p.isExternalPlayerSendBackKey(), p.isExternalPlayerSendExitKey(), p.isExternalPlayerSendOkKey(),
                p.getApplyCssPatches(), p.isCreatedByUser(), p.isEnableMinistraCompatibility(), p.isUseBrowserForwarding()};
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1L : 0L);
            } else if (value instanceof Number) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                statement.bindString(i + 1, (String) value);
            }
        }
    }

    static Profile readProfile(Cursor c) {
        int[] i = new int[COLUMNS.length];
        for (int k = 0; k < COLUMNS.length; k++) {
            i[k] = c.getColumnIndexOrThrow(COLUMNS[k]);
        }
        return new Profile(c.getLong(i[0]), s(c, i[1]), s(c, i[2]), s(c, i[3]), s(c, i[4]), b(c, i[5]), s(c, i[6]),
                s(c, i[7]), s(c, i[8]), s(c, i[9]), s(c, i[10]), s(c, i[11]), s(c, i[12]), b(c, i[13]), s(c, i[14]),
                s(c, i[15]), b(c, i[16]), s(c, i[17]), b(c, i[18]), s(c, i[19]), s(c, i[20]), s(c, i[21]), s(c, i[22]),
                s(c, i[23]), s(c, i[24]), s(c, i[25]), s(c, i[26]), s(c, i[27]), s(c, i[28]), s(c, i[29]), s(c, i[30]),
                b(c, i[31]), s(c, i[32]), s(c, i[33]), b(c, i[34]), s(c, i[35]), c.getInt(i[36]), b(c, i[37]), b(c, i[38]),
                b(c, i[39]), b(c, i[40]), b(c, i[41]), s(c, i[42]), b(c, i[43]), b(c, i[44]), b(c, i[45]), b(c, i[46]),
                s(c, i[47]), b(c, i[48]), b(c, i[49]), b(c, i[50]));
    }

    private static String s(Cursor c, int index) {
        return c.isNull(index) ? null : c.getString(index);
    }

    private static boolean b(Cursor c, int index) {
        return c.getInt(index) != 0;
    }

    private List<Profile> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<Profile> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(readProfile(cursor));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<Profile> getAll() {
        return read(RoomSQLiteQuery.acquire("select * from profiles", 0));
    }

    @Override
    public Profile findByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from profiles where name = ? limit 1", 1);
        query.bindString(1, name);
        List<Profile> list = read(query);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public long insert(Profile profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(profile);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(Profile profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = updateAdapter.handle(profile);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(long value) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, value);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void setMediaPlayer(long id, String value) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = mediaPlayerStatement.acquire();
        statement.bindString(1, value);
        statement.bindLong(2, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            mediaPlayerStatement.release(statement);
        }
    }

    @Override
    public String describeSettings() {
        return "profiles";
    }

    @Override
    public void putSetting(long id, String column, Object value) {
        SettingsDaoDefaults.putSetting(this, id, column, value);
    }

    @Override
    public String getStringSetting(long id, String column) {
        return SettingsDaoDefaults.getStringSetting(this, id, column);
    }

    @Override
    public Integer getIntegerSetting(long id, String column) {
        return SettingsDaoDefaults.getIntegerSetting(this, id, column);
    }

    @Override
    public Boolean getBooleanSetting(long id, String column) {
        return SettingsDaoDefaults.getBooleanSetting(this, id, column);
    }

    @Override
    public SupportSQLiteQuery buildSettingUpdate(long id, String column, Object value) {
        return SettingsDaoDefaults.buildSettingUpdate(this, id, column, value);
    }

    @Override
    public SupportSQLiteQuery buildSettingQuery(long id, String column) {
        return SettingsDaoDefaults.buildSettingQuery(this, id, column);
    }

    @Override
    public int queryInt(SupportSQLiteQuery query) {
        Integer value = queryInteger(query);
        return value == null ? 0 : value;
    }

    @Override
    public Integer queryInteger(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Boolean queryBoolean(SupportSQLiteQuery query) {
        Integer value = queryInteger(query);
        return value == null ? null : value != 0;
    }

    @Override
    public String queryString(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Profile findByUuid(String uuid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from profiles where uuid = ? limit 1", 1);
        query.bindString(1, uuid);
        List<Profile> list = read(query);
        return list.isEmpty() ? null : list.get(0);
    }
}
