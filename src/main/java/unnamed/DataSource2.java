/*
 * Profile lookups: a Flow of entries for the given names, or one record for a name.
 */
package unnamed;

public interface DataSource2 {
    Flow<ProfileEntry> queryProfiles(String[] names);

    ProfileRecord findProfile(String name);
}
