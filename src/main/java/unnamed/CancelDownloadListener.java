package unnamed;

import android.content.DialogInterface;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The download dialog's cancel button: stops the download.
 */
public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final Disposable download;

    public CancelDownloadListener(Disposable download) {
        this.download = download;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download.dispose();
    }
}
