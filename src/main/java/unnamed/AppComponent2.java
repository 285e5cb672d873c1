package unnamed;

import android.app.Application;
import android.content.Context;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.RestoreSettingsActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.core.db.room.AppDatabase;
import com.telvovia.stbemu.keymap.KeymapActivity;
import com.telvovia.stbemu.keymap.NewKeymapActivity;
import com.telvovia.stbemu.platform.BackgroundJobService;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment;
import com.telvovia.stbemu.wizards.CreateProfileStep2Fragment;
import com.telvovia.stbemu.wizards.CreateProfileWizardActivity;

import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.function.Consumer;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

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

    public final Provider<UpdateChecker> updateCheckerProvider;

    /** The core component's settings: aspect ratio, udpxy, stream protocol, debug, player name. */
    public final Provider<CoreSettingsStore> coreSettingsProvider;

    public final Provider<DataTaskScheduler> dataTaskSchedulerProvider;

    public final Provider<RemoteControlManager> remoteControlProvider;

    public final Provider<JsonConverter> encoderProvider;

    public final Provider<ContextConfigurator> dataSourceProvider;

    public final Provider<KeymapRepository> keymapRepositoryProvider;

    public final Provider<SettingsViewModel> transformerProvider;

    /*
     * The injector factories of the screens, services and receivers, by the application's map of
     * target classes. Each factory's injector fills the target's fields from the providers above.
     */
    public final Provider<Callback2.CallbackFactory<?>> updateRecommendationsServiceInjector;
    public final Provider<Callback2.CallbackFactory<?>> hostNotFoundDialogInjector;
    public final Provider<Callback2.CallbackFactory<?>> appSettingsInjector;
    public final Provider<Callback2.CallbackFactory<?>> saveRestoreSettingsActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> restoreSettingsActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> magPreferencesFragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> commonSettingsFragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> editProfileActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> profilesFragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> settingsInjectionTargetInjector;
    public final Provider<Callback2.CallbackFactory<?>> updateSettingsFragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> playerSettingsFragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> playerInjectionTargetInjector;
    public final Provider<Callback2.CallbackFactory<?>> newKeymapActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> firstStartDialogActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> bootReceiverInjector;
    public final Provider<Callback2.CallbackFactory<?>> backgroundJobServiceInjector;
    public final Provider<Callback2.CallbackFactory<?>> keymapActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> createProfileWizardActivityInjector;
    public final Provider<Callback2.CallbackFactory<?>> createProfileStep1FragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> createProfileStep2FragmentInjector;
    public final Provider<Callback2.CallbackFactory<?>> createProfileStep3FragmentInjector;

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
        // The box's component takes the players of the core component, made after the overlay state.
        this.overlayStateProvider = new DoubleCheck<>(() -> {
            StbSettings stbSettings = new StbSettings(storageSettingsProvider.get(), profileRepositoryProvider.get(),
                    databaseProvider.get().getPortalDataDao());
            return new PortalHost(() -> {
                ScreenHost players = ((AppComponent) CoreComponentHolder.component).playerProvider.get();
                return new StbComponent(context, null, players, stbSettings,
                        new VolumeControl2(context, stbSettings, players), new AndroidNetworkInfo(context),
                        new ActivityDialogHelper(context, context::getString));
            }, stbSettings);
        });
        this.settingsProvider = new DoubleCheck<>(() -> new SettingsProvider(storageSettingsProvider.get()));
        this.updateRepositoryProvider = new DoubleCheck<>(() -> new DatabaseEntryRepository(databaseProvider.get()));
        this.updateNewsProvider = new DoubleCheck<>(() -> new UpdateNewsStore(databaseProvider.get()));
        this.updateScheduleProvider = new DoubleCheck<>(() -> new UpdateCheckSchedule(databaseProvider.get()));
        this.updateApiProvider = new DoubleCheck<>(() -> createUpdateApi(context));
        this.updateCheckerProvider = new DoubleCheck<>(() -> new UpdateManager(context, storageSettingsProvider.get(),
                settingsProvider.get(), updateScheduleProvider.get(), updateRepositoryProvider.get(),
                updateNewsProvider.get(), updateApiProvider.get()));
        this.coreSettingsProvider = new DoubleCheck<>(() -> new CoreSettingsStore(context, storageSettingsProvider.get(),
                settingsProvider.get(), profileRepositoryProvider.get()));
        this.dataTaskSchedulerProvider = coreSettingsProvider::get;
        this.remoteControlProvider = new DoubleCheck<>(() -> new RemoteControlManager(databaseProvider.get().settingsDao(),
                overlayStateProvider.get(), new InetSocketAddress(RemoteControlManager.PORT).getAddress()));
        this.encoderProvider = new DoubleCheck<>(JacksonJsonMapper::new);
        this.dataSourceProvider = () -> new LocaleContextApplier(storageSettingsProvider.get());
        this.keymapRepositoryProvider = new DoubleCheck<>(() -> new KeymapRepository(databaseProvider.get()));
        this.transformerProvider = () -> new SettingsViewModel(encoderProvider.get(), storageSettingsProvider.get(),
                profileRepositoryProvider.get(), keymapRepositoryProvider.get());

        this.updateRecommendationsServiceInjector = () -> injecting(UpdateRecommendationsService.class,
                service -> service.profileRepository = profileRepositoryProvider.get());
        this.hostNotFoundDialogInjector = () -> target -> new HostNotFoundDialogInjector(this, (HostNotFoundDialog) target);
        this.appSettingsInjector = () -> injecting(AppSettings.class,
                activity -> activity.profiles = profileRepositoryProvider.get());
        this.saveRestoreSettingsActivityInjector = () -> injecting(SaveRestoreSettingsActivity.class, activity -> {
            activity.injector = dataSourceProvider.get();
            activity.backupSerializer = encoderProvider.get();
            activity.viewModelFactory = LazyFactory.create(transformerProvider);
            activity.settingsRepository = storageSettingsProvider.get();
            activity.remoteControlRepository = keymapRepositoryProvider.get();
            activity.profileRepository = profileRepositoryProvider.get();
        });
        this.restoreSettingsActivityInjector = () -> new RestoreSettingsPresenterFactory(this, null);
        this.magPreferencesFragmentInjector = () -> injecting(MagPreferencesFragment.class, fragment -> {
            fragment.profileStore = profileRepositoryProvider.get();
            fragment.profileRepository = settingsProvider.get();
            fragment.firmwareRegistry = new ProfileRegistry();
            fragment.mediaPlayerRegistry = ((AppComponent) CoreComponentHolder.component).playerProvider.get();
        });
        this.commonSettingsFragmentInjector = () -> injecting(CommonSettingsFragment.class, fragment -> {
            fragment.profileRepository = storageSettingsProvider.get();
            fragment.profileSettingsHelper = settingsProvider.get();
            fragment.remoteControlService = remoteControlProvider.get();
        });
        this.editProfileActivityInjector = () -> injecting(Object.class, activity -> { });
        this.profilesFragmentInjector = () -> target -> new ProfilesFragmentInjector(this, (ProfilesFragment) target);
        this.settingsInjectionTargetInjector = () -> injecting(Object.class, target -> { });
        this.updateSettingsFragmentInjector = () -> injecting(UpdateSettingsFragment.class, fragment -> {
            fragment.updateChecker = updateCheckerProvider.get();
            fragment.dataStore = settingsProvider.get();
            fragment.lastCheckClock = updateScheduleProvider.get();
        });
        this.playerSettingsFragmentInjector = () -> new PlayerSettingsFactory(this, null);
        this.playerInjectionTargetInjector = () -> injecting(Object.class, target -> { });
        this.newKeymapActivityInjector = () -> injecting(NewKeymapActivity.class, activity -> {
            activity.deviceAdapter = overlayStateProvider.get();
            activity.keymapRepository = keymapRepositoryProvider.get();
        });
        this.firstStartDialogActivityInjector = () -> injecting(Object.class, activity -> { });
        this.bootReceiverInjector = () -> injecting(BootReceiver.class, receiver -> {
            receiver.settingsProvider = storageSettingsProvider.get();
            receiver.startupHelper = new StartupHelper(context);
        });
        this.backgroundJobServiceInjector = () -> injecting(BackgroundJobService.class,
                service -> service.jobScheduler = Schedulers.io());
        this.keymapActivityInjector = () -> injecting(KeymapActivity.class,
                activity -> activity.keymapRepository = keymapRepositoryProvider.get());
        this.createProfileWizardActivityInjector = () -> target -> new CreateProfileWizardCallback(this, (CreateProfileWizardActivity) target);
        this.createProfileStep1FragmentInjector = () -> target -> new ProfileStep1Initializer(this, (CreateProfileStep1Fragment) target);
        this.createProfileStep2FragmentInjector = () -> target -> new CreateProfileStep2Injector(this, (CreateProfileStep2Fragment) target);
        this.createProfileStep3FragmentInjector = () -> new Step3PresenterFactory(this, null);
    }

    /** A factory of injectors that fill a target of the type with fill; targets with no injected fields get an empty fill. */
    static <T> Callback2.CallbackFactory<Object> injecting(Class<T> type, Consumer<T> fill) {
        return target -> instance -> fill.accept(type.cast(instance));
    }

    /** The core component's settings over the settings row and the active profile. */
    public CoreSettings provideSettings() {
        return coreSettingsProvider.get();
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
