/*
 * Assembles the application's dependency graph from the objects passed in. Each argument except
 * dataModule is null-checked and wrapped in a ConstantProvider. PlayerManagerFactory is then built
 * from those providers, and ChannelSourceFactory is built from the player provider. The shared
 * factories end up behind DoubleCheck. Everything is wired once in the constructor, and the fields
 * are read afterwards by code that needs these dependencies.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class AppComponent implements CoreComponent {
    /**
     * Providers must exist before the factories that take them, so the order is fixed. The player
     * factory needs the context, settings, main-module, config and storage providers, and the
     * channel factory needs the application and player providers. A null for any checked argument
     * throws NullPointerException with "instance cannot be null" before the graph is finished.
     */
    public AppComponent(Context context, Application application, String dataServiceAddress, OverlayState dataModule, CoreSettings mainModule, DataTaskScheduler appConfig, StorageSettings settings) {
        this.mainModule = mainModule;
        this.dataModule = dataModule;

        {
            Provider settingsFactory = SettingsRepositoryFactory.InstanceHolder.INSTANCE;
            // Wrapping is skipped when the factory already is a DoubleCheck, so one DoubleCheck is
            // never nested inside another.
            this.settingsProvider = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
            Objects.requireNonNull(application, "instance cannot be null");
            this.applicationProvider = new ConstantProvider<>(application);
            Objects.requireNonNull(context, "instance cannot be null");
            this.contextProvider = new ConstantProvider<>(context);
            Objects.requireNonNull(mainModule, "instance cannot be null");
            this.mainModuleProvider = new ConstantProvider<>(mainModule);
            Objects.requireNonNull(appConfig, "instance cannot be null");
            this.configProvider = new ConstantProvider<>(appConfig);
            Objects.requireNonNull(settings, "instance cannot be null");
            ConstantProvider<StorageSettings> sa = new ConstantProvider<>(settings);
            this.settingsStoreProvider = sa;
            Provider player = new PlayerManagerFactory(this.contextProvider, this.settingsProvider, this.mainModuleProvider, this.configProvider, sa, 0);
            this.playerProvider = !(player instanceof DoubleCheck) ? new DoubleCheck<>(player) : player;
        }
        {
            Objects.requireNonNull(dataServiceAddress, "instance cannot be null");
            ConstantProvider<String> a = new ConstantProvider<>(dataServiceAddress);
            this.stringProvider = a;
            // The data service address reaches the channel source through its own constant
            // provider, alongside the application and the shared player provider.
            Provider ds = new ChannelSourceFactory(this.applicationProvider, this.playerProvider, a, 0);
            this.channelProvider = !(ds instanceof DoubleCheck) ? new DoubleCheck<>(ds) : ds;
        }
    }

    /**
     * Kept as plain fields as well as providers so other code can read them directly; dataModule
     * is stored without a null check.
     */
    public final CoreSettings mainModule;
    public final OverlayState dataModule;

    public Provider<Context> contextProvider;
    public Provider<DataTaskScheduler> configProvider;
    public Provider<StorageSettings> settingsStoreProvider;
    public Provider<PlayerSettings> settingsProvider;
    public Provider<com.telvovia.stbemu.core.player.impl.PlayerManager> playerProvider;
    public Provider<CoreSettings> mainModuleProvider;
    public Provider<String> stringProvider;
    public Provider<ChannelSource> channelProvider;
    public Provider<Application> applicationProvider;
}
