package unnamed;

/**
 * The single settings row (id 1) and the profile it points to.
 */
public interface SettingsDao extends DataAccess {

    void update(Settings2 settings);

    void updateProfileId(long id);

    long getProfileId();

    Settings2 get();

    Profile getActiveProfile();

    RemoteControl2 getRemoteControl();

    boolean isRemoteControlEnabled();
}
