package unnamed;

import java.util.function.LongSupplier;

/**
 * The values the portal keeps for the current profile in the portal_data table, under one tag.
 * getValue falls back to another store (the profile) for keys this one has not stored.
 */
public final class PortalDataStore implements SettingsStore {
    public final ItemDao dao;
    public final LongSupplier profileId;
    public final String tag;
    public final SettingsStore fallback;

    public PortalDataStore(ItemDao dao, LongSupplier profileId, String tag, SettingsStore fallback) {
        this.dao = dao;
        this.profileId = profileId;
        this.tag = tag;
        this.fallback = fallback;
    }

    public String find(String key) {
        for (ItemEntity item : dao.findAllByProfileIdAndTag(profileId.getAsLong(), tag)) {
            if (item.getName().equals(key)) {
                return item.getValue();
            }
        }
        return null;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = find(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = find(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(find(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void putString(String key, String value) {
        // portal_data holds one row per profile, tag and name: a new value replaces the old one
        dao.insert(new ItemEntity(0L, profileId.getAsLong(), tag, key, value));
    }

    @Override
    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public String getValue(String key) {
        String value = find(key);
        if (value == null && fallback != null) {
            return fallback.getValue(key);
        }
        return value == null ? "" : value;
    }
}
