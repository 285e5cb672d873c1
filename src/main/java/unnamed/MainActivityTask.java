/*
 * A Runnable that performs one MainActivity action chosen by an integer code fixed at
 * construction, so one class serves every posted step. Codes 0 to 6 do the following in order:
 * attach the player, bind the UPnP service, register receivers and log the installer, load the
 * portal, show a permission error dialog, and reload after permission (for both 5 and 6). Any
 * other code resets the overlay. The task keeps its activity reference until it runs and is
 * released.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.Objects;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public final class MainActivityTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 6 falls through to the overlay reset.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final MainActivity activity = this.activity;
                // Passes the activity to the player obtained from the provider.
                activity.playerProvider.get().attach(activity);
                return;
            }
            case 1: {
                final MainActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                // Bound through the application context, so the binding is not tied to this
                // activity. BIND_AUTO_CREATE creates the UPnP service if it is not running.
                activity2.getApplicationContext().bindService(new Intent(activity2, AndroidUpnpServiceImpl.class), activity2.serviceProvider.get().getConnection(), Context.BIND_AUTO_CREATE);
                return;
            }
            case 2: {
                final MainActivity activity3 = this.activity;
                Objects.requireNonNull(activity3);
                // The media actions match only intents whose data URI uses the file scheme,
                // because adding a data scheme makes the filter require matching data.
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
                intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
                intentFilter.addAction("android.intent.action.MEDIA_CHECKING");
                intentFilter.addAction("android.intent.action.MEDIA_SCANNER_STARTED");
                intentFilter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
                intentFilter.addAction("android.intent.action.MEDIA_SHARED");
                intentFilter.addAction("android.intent.action.MEDIA_BUTTON");
                intentFilter.addAction("android.intent.action.MEDIA_EJECT");
                intentFilter.addAction("android.intent.action.MEDIA_REMOVED");
                intentFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
                intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTABLE");
                intentFilter.addAction("android.intent.action.MEDIA_NOFS");
                intentFilter.addDataScheme("file");
                activity3.registerReceiver((BroadcastReceiver)activity3.receiverProvider.get(), intentFilter);
                // A separate filter with no data scheme is needed, because CONFIGURATION_CHANGED
                // carries no data URI and would never match the first filter.
                final IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.CONFIGURATION_CHANGED");
                activity3.registerReceiver(activity3.receiver, intentFilter2);
                final String installerPackageName = activity3.getPackageManager().getInstallerPackageName(activity3.getPackageName());
                // getInstallerPackageName returns null when no installer is recorded, as for an
                // APK installed by hand, so that case is reported as -sideload-.
                final String s = installerPackageName == null ? "-sideload-" : installerPackageName;
                final Bundle bundle = new Bundle();
                bundle.putString("name", s);
                // Logs an Installer analytics event whose name parameter is either the installer
                // package or the sideload marker.
                FirebaseAnalytics.getInstance(activity3).a_4.b(null, "Installer", bundle, false, true, null);
                AbiConstants.check(activity3);
                return;
            }
            case 3: {
                final MainActivity activity4 = this.activity;
                activity4.loadPortal(true);
                return;
            }
            case 4: {
                final MainActivity activity5 = this.activity;
                Objects.requireNonNull(activity5);
                // Shown when a local file cannot be loaded because permission was denied; the OK
                // button has a null listener, so clicking it only dismisses the dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity5);
                builder.setTitle(R.string.msg_error);
                builder.setMessage(R.string.cannot_load_local_file_permission_denied);
                builder.setPositiveButton(R.string.btn_ok, null).create().show();
                return;
            }
            case 5: {
                // Codes 5 and 6 take the same path.
                this.activity.reloadAfterPermission();
                return;
            }
            case 6: {
                this.activity.reloadAfterPermission();
                return;
            }
            default: {
                this.activity.resetOverlay();
                return;
            }
        }
    }
}
