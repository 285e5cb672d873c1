package unnamed;

import android.app.ProgressDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

/**
 * A failed update download: closes the progress dialog and removes the partly written APK.
 */
public final class DownloadErrorHandler implements Consumer<Throwable> {
    public final String apkPath;
    public final ProgressDialog progress;

    public DownloadErrorHandler(String apkPath, ProgressDialog progress) {
        this.apkPath = apkPath;
        this.progress = progress;
    }

    @Override
    public void accept(Throwable error) {
        Log2.error(error);
        progress.dismiss();
        new File(apkPath).delete();
    }
}
