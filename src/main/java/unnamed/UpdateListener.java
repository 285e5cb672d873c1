/*
 * Links the update settings screen to update network work. The preference callbacks start an
 * update check on an IO thread and deliver its results on the main thread. The Rx subscribe
 * methods make blocking Retrofit or OkHttp calls on the subscribing thread and report through
 * their emitters. Each method expects the kind its constructor sets, and target and argument hold
 * that constructor's arguments.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Call;


import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Serves four callback interfaces at once. kind is fixed by the constructor and picks the
 * behaviour. Kind 0 serves onPreferenceClick, kind 1 onPreferenceChange, kind 2 fetches the update
 * info for UpdateFetchTask, kind 3 resolves an update URL and kind 4 downloads a file.
 */
public final class UpdateListener
        implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener,
        FlowableOnSubscribe<Object>,
        ObservableOnSubscribe<UpdateInfo> {

    /**
     * Holds the UpdateManager, the settings fragment or the URL string, depending on kind.
     */
    public final Object target;
    /**
     * Holds the AppUpdate, channel, preference or destination path that goes with target.
     */
    public final Object argument;
    public final int kind;

    public UpdateListener(UpdateManager instance, AppUpdate update) {
        this.kind = 3;
        this.target = instance;
        this.argument = update;
    }

    public UpdateListener(UpdateManager instance, String channel) {
        this.kind = 2;
        this.target = instance;
        this.argument = channel;
    }

    /**
     * This constructor is chosen over the Preference overload when the argument's static type is
     * CheckBoxPreference, giving kind 1 instead of 0.
     */
    public UpdateListener(UpdateSettingsFragment fragment, CheckBoxPreference preference) {
        this.kind = 1;
        this.target = fragment;
        this.argument = preference;
    }

    public UpdateListener(UpdateSettingsFragment fragment, Preference preference) {
        this.kind = 0;
        this.target = fragment;
        this.argument = preference;
    }

    public UpdateListener(String urlString, String destination) {
        this.kind = 4;
        this.target = urlString;
        this.argument = destination;
    }

    @Override
    public void subscribe(FlowableEmitter<Object> emitter) throws IOException {
        // Kind 3 is handled here, and every other kind falls through to the download branch.
        switch (this.kind) {
            case 3: {
                UpdateManager manager = (UpdateManager) this.target;
                AppUpdate update = (AppUpdate) this.argument;
                FlowableEmitter<Object> urlEmitter = emitter;
                // If the emitter is already cancelled or no update is given, nothing is emitted.
                if (!urlEmitter.isCancelled() && update != null) {
                    // The timestamp is recorded before the request, so it changes even when the
                    // request fails.
                    manager.scheduleStore.setTimestamp(System.currentTimeMillis());
                    // This Retrofit call blocks, and an IOException from it propagates out of
                    // subscribe.
                    retrofit2.Response<UpdateUrlResponse> response = manager.api.getUpdateUrl(update.getId()).execute();
                    if (!response.isSuccessful()) {
                        urlEmitter.onError(new IllegalStateException("Cannot get update URL"));
                    } else {
                        UpdateUrlResponse body = response.body();
                        if (body == null) {
                            urlEmitter.onError(new IllegalStateException("Result body not set"));
                        } else {
                            // Emits exactly one URL and then completes.
                            urlEmitter.onNext(body.data.url);
                            urlEmitter.onComplete();
                        }
                    }
                }
                return;
            }
            // Streams the response body at urlString into the destination file, emitting
            // DownloadProgress items as it goes.
            default: {
                String urlString = (String) this.target;
                String destination = (String) this.argument;
                FlowableEmitter<Object> downloadEmitter = emitter;
                BufferedSource source = null;
                BufferedSink sink = null;
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(urlString);
                    Request request = requestBuilder.build();
                    // A new OkHttpClient is built for each download, and the call is executed
                    // through the Firebase Performance wrapper.
                    Response response = FirebasePerfOkHttpClient.execute(
                            new OkHttpClient().newCall(request));
                    if (!response.isSuccessful()) {
                        Logger.TREE.warn("Cannot get response from server", new Object[0]);
                        response.close();
                    } else {
                        source = response.body().source();
                        // OkHttp reports -1 when the length is unknown, and progress items carry
                        // that value unchanged.
                        long contentLength = response.body().contentLength();
                        sink = Okio.buffer(Okio.sink(new File(destination)));
                        long downloaded = 0L;
                        long sinceLastProgress = 0L;
                        // Cancellation ends the loop between reads, after which the partial file
                        // is still flushed and closed and onComplete is called.
                        while (!downloadEmitter.isCancelled()) {
                            // Reads at most 4096 bytes directly into the sink's buffer; -1 marks
                            // the end of the body.
                            long read = source.read(sink.getBuffer(), 4096L);
                            if (read == -1L) {
                                break;
                            }
                            downloaded += read;
                            sinceLastProgress += read;
                            // Progress is reported after each 100 KiB or so
                            if (sinceLastProgress > 102400L) {
                                // With full 4096-byte reads, 102400 is reached after 25 reads but
                                // the test is strictly greater, so the first item comes after 26
                                // reads, at 106496 bytes.
                                downloadEmitter.onNext(new UpdateManager.DownloadProgress(downloaded, contentLength));
                                sinceLastProgress = 0L;
                            }
                        }
                        source.close();
                        // flush writes the bytes still held in the sink's buffer to the file
                        // before close.
                        sink.flush();
                        sink.close();
                        downloadEmitter.onComplete();
                        return;
                    }
                } catch (InterruptedIOException e) {
                    if (!downloadEmitter.isCancelled()) {
                        downloadEmitter.onError(e);
                    }
                    return;
                } catch (IOException e) {
                    downloadEmitter.onError(e);
                    return;
                } finally {
                    // Both streams are closed again on every exit path, and errors while closing
                    // are ignored so they don't replace the outcome already reported.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Reached only for a non-successful response.
                downloadEmitter.onError(new RuntimeException("Cannot download update file"));
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        UpdateSettingsFragment fragment = (UpdateSettingsFragment) this.target;
        Preference updatePreference = (Preference) this.argument;
        // Shown as the summary while the check runs.
        updatePreference.setSummary("...");
        // The Disposable is kept on the fragment. The check runs on the IO scheduler and results
        // arrive on the main thread, where callback 0 takes each item, callback 1 takes errors,
        // and completion does nothing.
        fragment.updateCheckTask = fragment.updateChecker.getUpdateFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckCallback(fragment, updatePreference, 0),
                        new UpdateCheckCallback(fragment, updatePreference, 1),
                        Functions.EMPTY_ACTION);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Fragment fragment = (UpdateSettingsFragment) this.target;
        TwoStatePreference rootPreference = (CheckBoxPreference) this.argument;
        // Reads the box's current state, not newValue, so the root check runs only when
        // isChecked() is true at the moment of the change.
        if (rootPreference.isChecked()) {
            boolean rooted = false;
            String tags = Build.TAGS;
            // The root checks stop at the first hit: build tags first, then the file, then which
            // su at three locations.
            if (tags != null && tags.contains("test-keys")) {
                rooted = true;
            } else {
                try {
                    // An exception here is logged and treated as if the file were absent.
                    rooted = new File("/system/app/Superuser.apk").exists();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                if (!rooted) {
                    rooted = ShellUtils.runCommand("/system/xbin/which su")
                            || ShellUtils.runCommand("/system/bin/which su")
                            || ShellUtils.runCommand("which su");
                }
            }
            if (!rooted) {
                MessageUtils.show(fragment.requireContext(), fragment.getString(R.string.root_no_available_message));
                // Returning false rejects the change, so the preference keeps its old value.
                return false;
            }
            MessageUtils.show(fragment.requireContext(), fragment.getString(R.string.root_available_message));
        }
        return true;
    }

    @Override
    public void subscribe(ObservableEmitter<UpdateInfo> observer) {
        UpdateManager manager = (UpdateManager) this.target;
        String channel = (String) this.argument;
        // Recorded before the request, so the time changes even if the call fails.
        manager.scheduleStore.setTimestamp(System.currentTimeMillis());
        Call<UpdateInfo> call = manager.api.getUpdateInfo(20005005, "com.example.app", channel, "");
        try {
            // Retrofit returns a null body for unsuccessful responses, so an HTTP error ends in
            // the empty completion below instead of an error.
            UpdateInfo info = call.execute().body();
            if (info == null) {
                Logger.TREE.warn("Update data is NULL", new Object[0]);
                observer.onComplete();
            } else {
                // Each entry is passed to an ActionConsumer2 bound to the manager before the info
                // is emitted.
                info.entries.stream().forEach(new ActionConsumer2(manager));
                ObservableEmitter<UpdateInfo> updateEmitter = observer;
                updateEmitter.onNext(info);
                updateEmitter.onComplete();
            }
        } catch (IOException e) {
            // Only an IOException becomes an error here, and in that case the observer receives no
            // item.
            observer.onError(e);
        }
    }
}
