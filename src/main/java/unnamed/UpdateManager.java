/*
 * Finds, downloads and schedules application updates. Construction settles a download directory
 * and deletes an APK left at the fixed path; downloadUpdate then pushes an update through two
 * DownloadStep stages on an I/O thread, samples progress every 500 ms and shows it in a
 * ProgressDialog on the main thread. getUpdateFlow defers fetching to an UpdateFetchTask;
 * getNextCheckTime stores and returns a check one day ahead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.jassa007.eureka.iptv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Optional;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

/**
 * Manages the fetching and downloading updates.
 */
public class UpdateManager implements UpdateChecker {
    public final Context contextHolder;
    public final SettingsProvider appSettingsProvider;
    public final StorageSettings storageSettings;
    public final Timeline<AppUpdate> updateRepository;
    public final TimedToggle<AppUpdateSettings> scheduleStore;
    public final DownloadStore<AppUpdateNews> downloadStore;

    /**
     * The update server's API.
     */
    public UpdateApi api;

    /**
     * Fields are assigned before the directory logic because getDownloadDir and getApkPath read
     * storageSettings; api stays null with this constructor.
     */
    public UpdateManager(Context contextHolder,
                         StorageSettings storageSettings,
                         SettingsProvider appSettingsProvider,
                         TimedToggle<AppUpdateSettings> scheduleStore,
                         Timeline<AppUpdate> updateRepository,
                         DownloadStore<AppUpdateNews> downloadStore) {
        this.contextHolder = contextHolder;
        this.storageSettings = storageSettings;
        this.appSettingsProvider = appSettingsProvider;
        this.scheduleStore = scheduleStore;
        this.updateRepository = updateRepository;
        this.downloadStore = downloadStore;

        // Pick a default download directory when none is configured
        String downloadPath = getDownloadDir();
        // Only an unset or empty path triggers the search, so a configured directory is kept as
        // is.
        if (downloadPath == null || downloadPath.isEmpty()) {
            // Candidates are tried in order, public Downloads first and the external storage root
            // second, and the first that passes ValidationPredicate.writableDirectory wins.
            Optional<File> outDir = Arrays.stream(new File[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile(),
                    Environment.getExternalStorageDirectory().getAbsoluteFile()})
                    .filter(ValidationPredicate.writableDirectory)
                    .findFirst();

            // With no candidate passing, an empty path is stored, which later makes downloadUpdate
            // throw UpdateException before any download starts.
            if (outDir.isPresent())
                storageSettings.setTempDirForUpdates(outDir.get().getAbsolutePath());
            else
                storageSettings.setTempDirForUpdates("");
        }

        // Deleting previously downloaded file
        File downloadedApk = new File(getApkPath());
        if (downloadedApk.exists()) {
            downloadedApk.delete();
        }
    }

    public UpdateManager(Context contextHolder,
                         StorageSettings storageSettings,
                         SettingsProvider appSettingsProvider,
                         TimedToggle<AppUpdateSettings> scheduleStore,
                         Timeline<AppUpdate> updateRepository,
                         DownloadStore<AppUpdateNews> downloadStore,
                         UpdateApi api) {
        this(contextHolder, storageSettings, appSettingsProvider, scheduleStore, updateRepository, downloadStore);
        this.api = api;
    }

    @Override
    public String getSupportedLanguage() {
        String appLanguage = ((Settings2) appSettingsProvider.getSettings()).getAppLanguage();
        // A stored value of "default" defers to the device locale; for example a device in German
        // yields "de", which the filter below rejects, giving "en", while a stored "uk" is
        // returned unchanged.
        String lang = "default".equals(appLanguage) ? Locale.getDefault().getLanguage() : appLanguage;

        return Arrays.stream(new String[]{"en", "ru", "uk"})
                .filter((code) -> code.equals(lang))
                .findFirst()
                .orElse("en");
    }

    public String getDownloadDir() {
        return storageSettings.getTempDirForUpdates();
    }

    /**
     * Joins the stored download path and the fixed APK file name.
     */
    public final String getApkPath() {
        return new File(getDownloadDir(), "com.example.eureka.iptv.apk").getPath();
    }

    @Override
    public void downloadUpdate(Context ctx, long id) throws UpdateException {
        // A missing update only logs and returns, so callers get no exception and no dialog in
        // that case.
        AppUpdate update = updateRepository.getAt(id);
        if (update == null) {
            Object[] args = {id};
            AppLog.LOGGER.log("Update %d not found", args);
            return;
        }

        String downloadPath = getDownloadDir();
        // Checked before the dialog or stream is built, so a missing directory throws
        // UpdateException without other side effects.
        if (downloadPath == null || downloadPath.isEmpty()) {
            throw new UpdateException();
        }

        String apkPath = getApkPath();

        final ProgressDialog progress = new ProgressDialog(ctx);
        // Process the update in two steps, sample progress events and deliver them to the dialog
        Flowable<Object> steps = Flowable.just((Object) update).flatMap(new DownloadStep(this, 0)).flatMap(new DownloadStep(this, 1));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler computation = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // Sampling every 500 ms on the computation scheduler limits dialog updates; with emitLast
        // false, an item still waiting when the stream completes is dropped, so the final progress
        // value may not reach the dialog.
        Flowable<Object> debounced = steps.sample(500L, unit, computation, false);
        Scheduler io = Schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        boolean requestOnSubscribeThread = !((Object) debounced instanceof FlowableCreate);
        Flowable<Object> subscribed = debounced.subscribeOn(io, requestOnSubscribeThread);
        Scheduler main = AndroidSchedulers.mainThread();
        int observeBufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(observeBufferSize, "bufferSize");
        // Results are delivered on the main thread, as the dialog requires, with errors not
        // delayed behind queued items and the default buffer size.
        Flowable<Object> observed = subscribed.observeOn(main, false, observeBufferSize);
        ProgressConsumer onNext = new ProgressConsumer(progress, 1);
        DownloadErrorHandler onError = new DownloadErrorHandler(apkPath, progress);
        DownloadCompleteAction onComplete = new DownloadCompleteAction(this, progress, ctx, apkPath);
        final LambdaSubscriber<Object> sub = new LambdaSubscriber<>(onNext, onError, onComplete, FlowableInternalHelper.RequestMax.INSTANCE);
        // The stream starts here, before the dialog is set up; for a main-thread caller, each
        // delivery is posted and so runs after show below.
        observed.subscribe(sub);

        progress.setTitle(R.string.downloading_update_title);
        progress.setCancelable(true);
        progress.setIndeterminate(false);
        // The positive button carries the cancel label and is given the subscriber, the handle to
        // the running chain.
        progress.setButton(ProgressDialog.BUTTON_POSITIVE, ctx.getString(R.string.btn_cancel), new CancelDownloadListener(sub));
        progress.show();
    }

    @Override
    public Maybe<AppUpdate> getUpdateFlow() {
        // SUPPORTED_ABIS lists the device ABIs in order of preference, so index zero is the
        // preferred one passed to the fetch task.
        String abi = Build.SUPPORTED_ABIS[0];
        UpdateFetchTask task = new UpdateFetchTask(this, abi);
        // fromCallable runs the task on each subscription, not now; a null result completes the
        // Maybe empty.
        return Maybe.fromCallable(task);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public Calendar getNextCheckTime() {
        long date = System.currentTimeMillis() + (1000L * 60L * 60L * 24L); // one day ahead
        // Each call has a side effect: it pushes the stored expiry forward to one day from now.
        scheduleStore.setExpiry(date);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(date);
        return next;
    }

    /**
     * Lombok builds a constructor taking downloaded then total in field order, and equality
     * compares both fields.
     */
    @AllArgsConstructor
    @EqualsAndHashCode
    public static final class DownloadProgress implements UpdateChecker.Progress {
        public final long downloaded;
        public final long total;

        @Override
        @SuppressLint("DefaultLocale")
        public String toString() {
            return String.format("Downloaded %1$s of %2$s", AppUtils.formatSize(downloaded, true), AppUtils.formatSize(total, true));
        }
    }
}
