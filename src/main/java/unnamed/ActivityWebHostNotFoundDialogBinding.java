package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_web_host_not_found_dialog: its message, URL field and buttons, and the
 * dialog state they show.
 */
public abstract class ActivityWebHostNotFoundDialogBinding extends ViewDataBinding {
    public final Button changeUrlButton;
    public final Button closeButton;
    public final TextView messageText;
    public final Button retryButton;
    public final EditText urlText;

    protected DialogViewState mState;

    protected ActivityWebHostNotFoundDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button changeUrlButton, Button closeButton, TextView messageText, Button retryButton, EditText urlText) {
        super(bindingComponent, root, localFieldCount);
        this.changeUrlButton = changeUrlButton;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.urlText = urlText;
    }

    public DialogViewState getState() {
        return mState;
    }

    public abstract void setState(DialogViewState state);
}
