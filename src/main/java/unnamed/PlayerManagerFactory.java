package unnamed;

import android.content.Context;

import com.telvovia.stbemu.core.player.impl.PlayerManager;

import javax.inject.Provider;

/**
 * Builds the player manager of the core component from its providers.
 */
public final class PlayerManagerFactory implements Provider<PlayerManager> {
    public final Provider<Context> contextProvider;
    public final Provider<PlayerSettings> settingsProvider;
    public final Provider<CoreSettings> coreSettingsProvider;
    public final Provider<DataTaskScheduler> schedulerProvider;
    public final Provider<StorageSettings> storageProvider;
    public final int kind;

    public PlayerManagerFactory(Provider<Context> contextProvider, Provider<PlayerSettings> settingsProvider,
                                Provider<CoreSettings> coreSettingsProvider, Provider<DataTaskScheduler> schedulerProvider,
                                Provider<StorageSettings> storageProvider, int kind) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.kind = kind;
    }

    @Override
    public PlayerManager get() {
        return new PlayerManager(contextProvider.get(), settingsProvider.get(), coreSettingsProvider.get(),
                schedulerProvider.get(), storageProvider.get());
    }
}
