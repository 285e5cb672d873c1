package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.functions.Action;

/**
 * A finished update download: closes the progress dialog and asks the package installer to
 * install the APK, which the app's local file provider serves.
 */
public final class DownloadCompleteAction implements Action {
    public final UpdateManager manager;
    public final ProgressDialog progress;
    public final Context context;
    public final String apkPath;

    public DownloadCompleteAction(UpdateManager manager, ProgressDialog progress, Context context, String apkPath) {
        this.manager = manager;
        this.progress = progress;
        this.context = context;
        this.apkPath = apkPath;
    }

    @Override
    public void run() {
        progress.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://com.jassa007.eureka.iptv.localfile" + apkPath),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
