package unnamed;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider<PlayerSettings> {
    @Override
    public PlayerSettings get() {
        return new PlayerSettings();
    }

    public static final class InstanceHolder {
        public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();
    }
}
