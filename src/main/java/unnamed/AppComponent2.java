package unnamed;

import android.app.Application;
import android.content.Context;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app component: the app-wide services (database, settings, profiles) as providers, which the
 * per-screen injectors read. Each service is created once, on first use.
 *
 * The per-screen injector factories (the *Injector fields the application maps by screen class)
 * are added here with their screens, as Provider&lt;Callback2.CallbackFactory&lt;?&gt;&gt; fields that
 * return a factory building the screen's injector with this component.
 */
public final class AppComponent2 {
    public final BaseModule baseModule;

    public final NetworkModule networkModule;

    public final Provider<Context> contextProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<AppDatabase> databaseProvider;

    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public final Provider<StorageSettings> storageSettingsProvider;

    public final Provider<ProfileRepository<Profile>> profileRepositoryProvider;

    public final Provider<AppLifecycleCallbacks> lifecycleCallbacksProvider;

    /** The portal controller; its bridge component gets the file system of each profile loaded. */
    public final Provider<OverlayState> overlayStateProvider;

    public final Provider<SettingsProvider> settingsProvider;

    public final Provider<Timeline<AppUpdate>> updateRepositoryProvider;

    public final Provider<UpdateNewsStore> updateNewsProvider;

    public final Provider<TimedToggle<AppUpdateSettings>> updateScheduleProvider;

    public final Provider<UpdateApi> updateApiProvider;

    @SuppressWarnings("unchecked")
    public AppComponent2(BaseModule baseModule, NetworkModule networkModule, Context context, Application application) {
        this.baseModule = Objects.requireNonNull(baseModule, "baseModule");
        this.networkModule = Objects.requireNonNull(networkModule, "networkModule");
        Objects.requireNonNull(context, "instance cannot be null");
        Objects.requireNonNull(application, "instance cannot be null");
        this.contextProvider = new ConstantProvider<>(context);
        this.applicationProvider = new ConstantProvider<>(application);
        this.databaseProvider = new DoubleCheck<AppDatabase>(new ProviderFactory(new DatabaseModule(), contextProvider));
        DoubleCheck<SettingsRepository> settings = new DoubleCheck<>(() -> new SettingsRepository(databaseProvider.get()));
        this.settingsRepositoryProvider = settings;
        this.storageSettingsProvider = (Provider<StorageSettings>) (Provider<?>) settings;
        this.profileRepositoryProvider = new DoubleCheck<ProfileRepository<Profile>>(() -> new DownloadRepository(databaseProvider.get()));
        this.lifecycleCallbacksProvider = new DoubleCheck<>(AppLifecycleCallbacks::new);
        this.overlayStateProvider = new DoubleCheck<>(() -> new ScriptTargetImpl(new BridgeComponent(null)));
        this.settingsProvider = new DoubleCheck<>(() -> new SettingsProvider(storageSettingsProvider.get()));
        this.updateRepositoryProvider = new DoubleCheck<>(() -> new DatabaseEntryRepository(databaseProvider.get()));
        this.updateNewsProvider = new DoubleCheck<>(() -> new UpdateNewsStore(databaseProvider.get()));
        this.updateScheduleProvider = new DoubleCheck<>(() -> new UpdateCheckSchedule(databaseProvider.get()));
        this.updateApiProvider = new DoubleCheck<>(() -> createUpdateApi(context));
    }

    /**
     * The update server's API at the address of the update_server_url setting (in the
     * update_settings preferences).
     */
    static UpdateApi createUpdateApi(Context context) {
        String baseUrl = context.getSharedPreferences("update_settings", Context.MODE_PRIVATE)
                .getString("update_server_url", context.getString(R.string.update_server_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UpdateApi.class);
    }

    public StorageSettings provideSettingsRepository() {
        return storageSettingsProvider.get();
    }
}
