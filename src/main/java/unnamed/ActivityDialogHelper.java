/*
 * Connects helper calls to the app's host activity. attachActivity keeps the activity through a
 * SoftReference, and the view getters read views from it, so they return empty before any attach
 * or after the reference is cleared. Progress show and dismiss do not touch the UI directly: they
 * post runnables to the main looper of the constructor's context. openSettings starts the settings
 * screen from that same context.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.Optional;

import java.lang.ref.SoftReference;

public class ActivityDialogHelper implements ActivityHelper {

    public final Context context;
    public final StringResolver strings;
    public static ProgressDialog progressDialog;
    /**
     * Starts holding null, so each getter returns Optional.empty() until attachActivity runs.
     */
    public SoftReference<MainActivity> activityRef = new SoftReference<>(null);

    public ActivityDialogHelper(Context context, StringResolver strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public void attachActivity(Activity activity) {
        // The cast throws ClassCastException for any activity that is not a MainActivity.
        activityRef = new SoftReference<>((MainActivity) activity);
    }

    @Override
    public Optional<View> getContentView() {
        return Optional.ofNullable(activityRef.get()).map(MainActivity::getContentView);
    }

    @Override
    public Optional<View> getToolbarView() {
        return Optional.ofNullable(activityRef.get()).map(MainActivity::getToolbar);
    }

    @Override
    public void showProgressById(Context context, int title, int message) {
        // Both strings are resolved on the calling thread. Only the dialog work is posted to the
        // main thread.
        String titleString = strings.getString(title);
        String messageString = strings.getString(message);
        synchronized (this) {
            Runnable dialogRunnable = new ProgressTask(context, titleString, messageString, 1);
            // The runnable gets the caller's context, while the Handler uses the stored context's
            // looper. Posts to one looper run in order, so a show followed by a dismiss from the
            // same thread runs in that order.
            new Handler(this.context.getMainLooper()).post(dialogRunnable);
        }
    }

    @Override
    public synchronized void dismissProgress(Context context) {
        Runnable dismissRunnable = DismissRunnable.INSTANCE;
        new Handler(this.context.getMainLooper()).post(dismissRunnable);
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(context, AppSettings.class);
        // Needed because the stored context may not be an Activity, and starting an activity from
        // a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Optional<View> getPlayerScreen() {
        return Optional.ofNullable(activityRef.get()).map(activity -> activity.findViewById(R.id.video_container));
    }

    @Override
    public Optional<View> getPortalScreen() {
        return Optional.ofNullable(activityRef.get()).map(activity -> activity.binding.browser.webView);
    }
}
