package unnamed;

import androidx.preference.PreferenceDataStore;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The data store of a settings screen: reads and writes the columns of one row (the settings row,
 * or one profile) by key, and tells its listeners the key of each value written.
 */
public class ListenerHolder extends PreferenceDataStore {
    public final Set<SettingsEvents.Listener> listeners = new CopyOnWriteArraySet<>();
    public final StorageSettings settings;
    public final ProfileRepository<?> profiles;
    public final long id;

    public ListenerHolder(StorageSettings settings, long id) {
        this.settings = settings;
        this.profiles = null;
        this.id = id;
    }

    public ListenerHolder(ProfileRepository<?> profiles, long id) {
        this.settings = null;
        this.profiles = profiles;
        this.id = id;
    }

    private void changed(String key) {
        for (SettingsEvents.Listener listener : listeners) {
            listener.onPreferenceChanged(key);
        }
    }

    @Override
    public void putString(String key, String value) {
        if (settings != null) {
            settings.setString(id, key, value);
        } else {
            profiles.setString(id, key, value);
        }
        changed(key);
    }

    @Override
    public void putInt(String key, int value) {
        if (settings != null) {
            settings.setInt(id, key, value);
        } else {
            profiles.setInt(id, key, value);
        }
        changed(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        if (settings != null) {
            settings.setBoolean(id, key, value);
        } else {
            profiles.setBoolean(id, key, value);
        }
        changed(key);
    }

    @Override
    public String getString(String key, String defValue) {
        String value = settings != null ? settings.getString(id, key) : profiles.getString(id, key);
        return value != null ? value : defValue;
    }

    @Override
    public int getInt(String key, int defValue) {
        Integer value = settings != null ? settings.getInt(id, key) : profiles.getInt(id, key);
        return value != null ? value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Boolean value = settings != null ? settings.getBoolean(id, key) : profiles.getBoolean(id, key);
        return value != null ? value : defValue;
    }
}
