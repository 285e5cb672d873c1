/*
 * Runs once per process to set up the app: it applies the saved locale, turns on crash and
 * performance data collection, adds a logging tree that sends errors to crash reporting, builds
 * the dependency-injection graphs and picks a writable cache directory. attachBaseContext runs
 * first and applies appLocale, which is still the JVM default at that point. onCreate then builds
 * AppComponent2 and stores it in ComponentHolder. Only after that does it call applyAppLanguage,
 * which reads preferences through ComponentHolder, so this order must be kept. The component
 * fields and the companion's cachePath and appLocale are shared state that other code reads.
 */
package com.telvovia.stbemu

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import android.provider.Settings
import android.util.Log
import com.google.common.collect.ImmutableMap
import com.jassa007.eureka.iptv.R
import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog
import com.telvovia.stbemu.activities.AppSettings
import com.telvovia.stbemu.activities.EditProfileActivity
import com.telvovia.stbemu.activities.FirstStartDialogActivity
import com.telvovia.stbemu.activities.RestoreSettingsActivity
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity
import com.telvovia.stbemu.core.db.room.AppDatabase
import com.telvovia.stbemu.keymap.KeymapActivity
import com.telvovia.stbemu.keymap.NewKeymapActivity
import com.telvovia.stbemu.platform.BackgroundJobService
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment
import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment
import com.telvovia.stbemu.receiver.BootReceiver
import com.telvovia.stbemu.services.UpdateRecommendationsService
import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment
import com.telvovia.stbemu.wizards.CreateProfileStep2Fragment
import com.telvovia.stbemu.wizards.CreateProfileStep3Fragment
import com.telvovia.stbemu.wizards.CreateProfileWizardActivity
import java.io.File
import java.util.Arrays
import java.util.Locale
import java.util.Optional
import unnamed.AppComponent
import unnamed.AppComponent2
import unnamed.AppLifecycleCallbacks
import unnamed.AppPreferences
import unnamed.BaseApplication
import unnamed.BaseModule
import unnamed.BuilderChecks
import unnamed.Callback2
import unnamed.CompletionSource
import unnamed.ComponentHolder
import unnamed.CoreComponent
import unnamed.CoreComponentHolder
import unnamed.CoreSettings
import unnamed.CoreSettingsSource
import unnamed.CrashRecord
import unnamed.CrashTask
import unnamed.CrashlyticsWrapper
import unnamed.DataTaskScheduler
import unnamed.DispatchingInjector
import unnamed.FirebaseAppRef
import unnamed.HasInjector
import unnamed.InjectableApp
import unnamed.Log2
import unnamed.NetworkModule
import unnamed.OverlayState
import unnamed.OverlayStateSource
import unnamed.PerfManager
import unnamed.PlayerInjectionTarget
import unnamed.SettingsInjectionTarget
import unnamed.StorageSettings

/**
 * Serves as HasInjector by returning androidInjector, which stays null until onCreate has built
 * the injection map.
 */
open class App : BaseApplication(), InjectableApp, HasInjector {

    /**
     * Sends each registered activity, fragment, service and receiver class to its injector
     * factory. It is null before onCreate and also if onCreate returns early.
     */
    @JvmField
    var androidInjector: DispatchingInjector<Any>? = null

    /**
     * Taken from the component's database provider in onCreate. Later in onCreate it is
     * dereferenced with !! to wait on prefetch().
     */
    @JvmField
    var database: AppDatabase? = null

    /**
     * Must be set before the core component is built, because it is passed there through a !!
     * dereference.
     */
    @JvmField
    var preferences: StorageSettings? = null

    /**
     * Registered with the platform as the last step of onCreate.
     */
    @JvmField
    var lifecycleCallbacks: AppLifecycleCallbacks? = null

    override fun getAndroidInjector(): Callback2<Any>? = androidInjector

    /**
     * Runs before onCreate, so on a fresh process this applies whatever appLocale holds at class
     * initialisation, not the user's saved language.
     */
    public override fun attachBaseContext(base: Context) {
        applyLocale(base, appLocale)
        super.attachBaseContext(base)
    }

    @SuppressLint("HardwareIds")
    override fun checkAndroidId() {
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        Arrays.asList("6fe272e7da8789c0").contains(androidId)
    }

    override fun onCreate() {
        val appInfo = applicationInfo
        // When the manifest's debuggable bit is set, the masked value is nonzero and the method
        // returns before super.onCreate, so none of the setup below runs.
        val isDebuggable = 0 != appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        if (isDebuggable) return
        super.onCreate()

        // Turn Crashlytics data collection on
        val collectionEnabled: Boolean? = true
        // With collectionEnabled fixed to true, this block clears setInManifest, resolves to true
        // without reading the manifest, stores true under the collection preference key and then
        // settles the enabled task.
        val dataCollection = CrashlyticsWrapper.getInstance().core.dataCollectionHelper
        synchronized(dataCollection) {
            if (collectionEnabled != null) {
                dataCollection.setInManifest = false
            }
            val resolved = if (collectionEnabled != null) {
                collectionEnabled
            } else {
                val firebaseApp = dataCollection.firebaseApp
                firebaseApp.checkNotDeleted()
                dataCollection.readCollectionEnabled(firebaseApp.applicationContext)
            }
            dataCollection.collectionEnabled = resolved
            val editor = dataCollection.preferences.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // The task is completed with null only once, guarded by taskResolved. If collection
            // were disabled after being resolved, a fresh CompletionSource would replace it so
            // that later waiters block again.
            synchronized(dataCollection.taskLock) {
                if (dataCollection.isCollectionEnabled()) {
                    if (!dataCollection.taskResolved) {
                        dataCollection.enabledTask.setResult(null)
                        dataCollection.taskResolved = true
                    }
                } else if (dataCollection.taskResolved) {
                    dataCollection.enabledTask = CompletionSource()
                    dataCollection.taskResolved = false
                }
            }
        }

        // Turn Firebase Performance collection on, unless it is permanently disabled
        val perfManager = PerfManager.getInstance()
        synchronized(perfManager) {
            // If getInstance throws IllegalStateException, only the performance setup is skipped;
            // onCreate carries on after the synchronized block.
            try {
                FirebaseAppRef.getInstance()
            } catch (e: IllegalStateException) {
                return@synchronized
            }
            if (perfManager.config.isPermanentlyDisabled()) {
                val logger = PerfManager.logger
                if (logger.logcatEnabled) {
                    Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
                }
            } else {
                perfManager.config.setCollectionEnabled(collectionEnabled)
                if (collectionEnabled != null) {
                    perfManager.collectionEnabled = collectionEnabled
                } else {
                    perfManager.collectionEnabled = perfManager.config.isCollectionEnabled()
                }
                // Here collectionEnabled is true, so this branch logs "Enabled" when the manager
                // ended up enabled. The "Disabled" branch is reached only when the two values
                // differ and the manager's value is false.
                if (collectionEnabled == perfManager.collectionEnabled) {
                    val logger = PerfManager.logger
                    if (logger.logcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                    }
                } else if (false == perfManager.collectionEnabled) {
                    val logger = PerfManager.logger
                    if (logger.logcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                    }
                }
            }
        }

        // Plant the crash reporting tree
        val tree: Log2.Tree = CrashReportingTree()
        // Stops the shared LOG dispatcher from being added to its own tree list, where it would
        // forward each message back to itself.
        if (tree === Log2.LOG) throw IllegalArgumentException("Cannot plant Timber into itself.")
        synchronized(Log2.trees) {
            Log2.trees.add(tree)
            // treeArray is rebuilt from the list inside the lock after each add, so code that
            // reads the array sees the new tree.
            val newTrees = Log2.trees.toTypedArray<Log2.Tree>()
            Log2.treeArray = newTrees
        }

        BuilderChecks.requireSet(this, Context::class.java)
        BuilderChecks.requireSet(this, App::class.java)
        val component = AppComponent2(BaseModule(), NetworkModule(), this, this)
        // The expected size of 22 matches the 22 put calls below. Guava's build() throws
        // IllegalArgumentException if any class key is added twice.
        val injectorFactories = ImmutableMap.builderWithExpectedSize<Class<*>, Any>(22)
        injectorFactories.put(UpdateRecommendationsService::class.java, component.updateRecommendationsServiceInjector)
        injectorFactories.put(HostNotFoundDialog::class.java, component.hostNotFoundDialogInjector)
        injectorFactories.put(AppSettings::class.java, component.appSettingsInjector)
        injectorFactories.put(SaveRestoreSettingsActivity::class.java, component.saveRestoreSettingsActivityInjector)
        injectorFactories.put(RestoreSettingsActivity::class.java, component.restoreSettingsActivityInjector)
        injectorFactories.put(MagPreferencesFragment::class.java, component.magPreferencesFragmentInjector)
        injectorFactories.put(CommonSettingsFragment::class.java, component.commonSettingsFragmentInjector)
        injectorFactories.put(EditProfileActivity::class.java, component.editProfileActivityInjector)
        injectorFactories.put(ProfilesFragment::class.java, component.profilesFragmentInjector)
        injectorFactories.put(SettingsInjectionTarget::class.java, component.settingsInjectionTargetInjector)
        injectorFactories.put(UpdateSettingsFragment::class.java, component.updateSettingsFragmentInjector)
        injectorFactories.put(PlayerSettingsFragment::class.java, component.playerSettingsFragmentInjector)
        injectorFactories.put(PlayerInjectionTarget::class.java, component.playerInjectionTargetInjector)
        injectorFactories.put(NewKeymapActivity::class.java, component.newKeymapActivityInjector)
        injectorFactories.put(FirstStartDialogActivity::class.java, component.firstStartDialogActivityInjector)
        injectorFactories.put(BootReceiver::class.java, component.bootReceiverInjector)
        injectorFactories.put(BackgroundJobService::class.java, component.backgroundJobServiceInjector)
        injectorFactories.put(KeymapActivity::class.java, component.keymapActivityInjector)
        injectorFactories.put(CreateProfileWizardActivity::class.java, component.createProfileWizardActivityInjector)
        injectorFactories.put(CreateProfileStep1Fragment::class.java, component.createProfileStep1FragmentInjector)
        injectorFactories.put(CreateProfileStep2Fragment::class.java, component.createProfileStep2FragmentInjector)
        injectorFactories.put(CreateProfileStep3Fragment::class.java, component.createProfileStep3FragmentInjector)
        // The second map passed to the injector is empty, so lookups rely only on the 22
        // class-keyed factories.
        androidInjector = DispatchingInjector(injectorFactories.build(), ImmutableMap.of())

        database = component.databaseProvider.get()
        preferences = component.storageSettingsProvider.get()
        lifecycleCallbacks = component.lifecycleCallbacksProvider.get()
        // Published before applyAppLanguage runs, because that method reaches the settings
        // repository through ComponentHolder.
        ComponentHolder.component = component

        val appName: String = getString(R.string.application_name)
        val settings: CoreSettings = component.provideSettings()
        val overlayState: OverlayState = component.overlayStateProvider.get()
        val scheduler: DataTaskScheduler = component.dataTaskSchedulerProvider.get()
        // Reuses the field just filled from storageSettingsProvider; a null from that provider
        // would throw here.
        val storage: StorageSettings = preferences!!
        BuilderChecks.requireSet(this, Context::class.java)
        BuilderChecks.requireSet(this, Application::class.java)
        BuilderChecks.requireSet(appName, String::class.java)
        BuilderChecks.requireSet(overlayState, OverlayStateSource::class.java)
        BuilderChecks.requireSet(settings, CoreSettingsSource::class.java)
        BuilderChecks.requireSet(scheduler, DataTaskScheduler::class.java)
        BuilderChecks.requireSet(storage, StorageSettings::class.java)
        // A second graph built from values taken out of the first one, and published separately
        // through CoreComponentHolder.
        CoreComponentHolder.component = AppComponent(this, this, appName, overlayState, settings, scheduler, storage)

        // Blocks the calling thread until the value returned by prefetch() completes, before the
        // language is applied.
        database!!.prefetch().get()

        applyAppLanguage(baseContext)

        // The external cache directory is used only if it exists and is writable. For example, if
        // externalCacheDir is null, the Optional is empty, cachePath becomes null and the fallback
        // below is tried.
        cachePath = try {
            Optional.ofNullable<File>(externalCacheDir)
                .filter { dir -> dir.canWrite() }
                .map { dir -> dir.absolutePath }
                .orElse(null)
        } catch (e: Exception) {
            Log2.logException(e)
            null
        }

        // The internal cache directory is tried next. The download cache directory is tried only
        // when reading cacheDir throws; if cacheDir is simply not writable, cachePath stays null.
        if (null == cachePath) {
            cachePath = try {
                Optional.ofNullable<File>(this.cacheDir)
                    .filter { dir -> dir.canWrite() }
                    .map { dir -> dir.absolutePath }
                    .orElse(null)
            } catch (e: Exception) {
                try {
                    Optional.ofNullable<File>(Environment.getDownloadCacheDirectory())
                        .filter { dir -> dir.canWrite() }
                        .map { dir -> dir.absolutePath }
                        .orElse(null)
                } catch (e2: Exception) {
                    Log2.logException(e2)
                    null
                }
            }
        }

        // Registered last, after all three component fields have been filled.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The empty argument array means the message is logged as is, with no format arguments.
        Log2.LOG.warn("System is running low on memory", *arrayOfNulls<Any>(0))
    }

    companion object {
        @JvmField
        var cachePath: String? = null

        @JvmField
        var appLocale: Locale = Locale.getDefault()

        @JvmStatic
        fun applyLocale(context: Context, locale: Locale): Context {
            val cfg = context.resources
            val conf = cfg.configuration
            val metrics = cfg.displayMetrics
            Locale.setDefault(locale)
            conf.setLocale(locale)
            cfg.updateConfiguration(conf, metrics)
            context.createConfigurationContext(conf)
            return context
        }

        @JvmStatic
        fun applyAppLanguage(context: Context) {
            // The cast throws ClassCastException if the repository's preferences are not
            // AppPreferences.
            val settings = ComponentHolder.component.provideSettingsRepository().getPreferences() as AppPreferences
            var locale: Locale? = null
            val language = settings.appLanguage
            // An empty language leaves appLocale unchanged, but it is still applied below.
            // Examples: "zh-TW" maps to Traditional Chinese, "zh-HK" to Locale.CHINA, "bn" to
            // bn_IN and "fr-CA" to "fr".
            if (!language.isEmpty()) {
                if ("zh-TW" == language) locale = Locale.TRADITIONAL_CHINESE
                else if (language.startsWith("zh")) locale = Locale.CHINA
                else if ("pt-BR" == language) locale = Locale("pt", "BR")
                else if ("bn-IN" == language || language.startsWith("bn")) locale = Locale("bn", "IN")
                else locale = Locale(if (language.contains("-")) language.substring(0, language.indexOf('-')) else language)
                // The value "default" becomes Locale("default"), which is swapped for
                // Locale.getDefault(). Because applyLocale calls Locale.setDefault, that default
                // is whichever locale was applied last.
                appLocale = if ("default" == locale!!.language) Locale.getDefault() else locale
            }
            applyLocale(context, appLocale)
        }
    }

    /**
     * Drops VERBOSE and DEBUG messages and echoes every other priority to logcat. ERROR and ASSERT
     * messages also send their throwable to crash reporting.
     */
    class CrashReportingTree : Log2.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) return
            Log.println(priority, tag, message)
            if (priority >= Log.ERROR) {
                val crashlytics = CrashlyticsWrapper.getInstance()
                // An error logged without a throwable still appears in logcat, but only a warning
                // is recorded in place of a crash record.
                if (t == null) {
                    Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
                } else {
                    val controller = crashlytics.core.controller
                    // The thread and timestamp are captured on the logging thread before queueing,
                    // so they reflect when the error was logged rather than when the queue runs
                    // the task.
                    val thread = Thread.currentThread()
                    val timestamp = System.currentTimeMillis()
                    val taskQueue = controller.taskQueue
                    val record = CrashRecord(controller, timestamp, t, thread)
                    taskQueue.submit(CrashTask(taskQueue, record))
                }
            }
        }
    }

}
