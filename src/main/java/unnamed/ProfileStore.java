package unnamed;

import android.database.sqlite.SQLiteException;

import java.util.function.LongSupplier;

/**
 * The current profile's columns as a key/value store (keys are the column names).
 */
public final class ProfileStore implements SettingsStore {
    public final ProfileRepository<?> profiles;
    public final LongSupplier profileId;

    public ProfileStore(ProfileRepository<?> profiles, LongSupplier profileId) {
        this.profiles = profiles;
        this.profileId = profileId;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = profiles.getString(profileId.getAsLong(), key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = profiles.getBoolean(profileId.getAsLong(), key);
        return value == null ? defaultValue : value;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Integer value = profiles.getInt(profileId.getAsLong(), key);
        return value == null ? defaultValue : value;
    }

    @Override
    public void putString(String key, String value) {
        profiles.setString(profileId.getAsLong(), key, value);
    }

    @Override
    public void putInt(String key, int value) {
        profiles.setInt(profileId.getAsLong(), key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        profiles.setBoolean(profileId.getAsLong(), key, value);
    }

    @Override
    public String getValue(String key) {
        try {
            return getString(key, "");
        } catch (SQLiteException e) {
            // not a column of the profile
            return "";
        }
    }
}
