package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class AppComponent implements CoreComponent {
    public AppComponent(Context context, Application application, String dataServiceAddress, ScriptTarget dataModule, MainModule mainModule, AppConfig appConfig, StorageSettings settings, k90 translationModule) {
        this.mainModule = mainModule;
        this.dataModule = dataModule;

        {
            Provider settingsFactory = SettingsRepositoryFactory.InstanceHolder.INSTANCE;
            Object uninitialized = DoubleCheck.UNINITIALIZED;
            this.settingsProvider = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
            Objects.requireNonNull(application, "instance cannot be null");
            this.applicationProvider = new InstanceFactory<>(application);
            Objects.requireNonNull(context, "instance cannot be null");
            this.contextProvider = new InstanceFactory<>(context);
            Objects.requireNonNull(mainModule, "instance cannot be null");
            this.mainModuleProvider = new InstanceFactory<>(mainModule);
            Objects.requireNonNull(appConfig, "instance cannot be null");
            this.configProvider = new InstanceFactory<>(appConfig);
            Objects.requireNonNull(settings, "instance cannot be null");
            InstanceFactory<StorageSettings> sa = new InstanceFactory<>(settings);
            this.settingsStoreProvider = sa;
            Provider player = new PlayerManagerFactory(this.contextProvider, this.settingsProvider, this.mainModuleProvider, this.configProvider, sa, 0);
            this.playerProvider = !(player instanceof DoubleCheck) ? new DoubleCheck<>(player) : player;
        }
        {
            Objects.requireNonNull(dataServiceAddress, "instance cannot be null");
            InstanceFactory<String> a = new InstanceFactory<>(dataServiceAddress);
            this.stringProvider = a;
            Provider ds = new ChannelSourceFactory(this.applicationProvider, this.playerProvider, a, 0);
            this.channelProvider = !(ds instanceof DoubleCheck) ? new DoubleCheck<>(ds) : ds;
        }
    }

    public final MainModule mainModule;
    public final ScriptTarget dataModule;

    public Provider<Context> contextProvider;
    public Provider<AppConfig> configProvider;
    public Provider<StorageSettings> settingsStoreProvider;
    public Provider<SettingsRepository> settingsProvider;
    public Provider<com.telvovia.stbemu.core.player.impl.PlayerManager> playerProvider;
    public Provider<MainModule> mainModuleProvider;
    public Provider<String> stringProvider;
    public Provider<ChannelSource> channelProvider;
    public Provider<Application> applicationProvider;
}
