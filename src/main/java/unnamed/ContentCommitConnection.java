package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * An input connection wrapper that offers committed content to a callback
 * before falling back to the default handling.
 */
public class ContentCommitConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentCommitConnection(final InputConnection target,
    							   final boolean mutable,
    							   final InputConnectionCompat.OnCommitContentListener callback) {
        super(target, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(final InputContentInfo inputContentInfo,
    							 final int flags, final Bundle opts) {
        // content is null when no info was passed or on API levels below 25 (N_MR1), where the
        // wrapper is not built.
        final InputContentInfoCompat content = (inputContentInfo != null)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                ? InputContentInfoCompat.wrap(inputContentInfo)
                : null;

        // Returning true consumes
        // the commit; otherwise default handling runs.
        if (callback.onCommitContent(content, flags, opts)) return true;

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
