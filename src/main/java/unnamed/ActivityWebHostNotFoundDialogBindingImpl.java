package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jassa007.eureka.iptv.R;

/**
 * The binding of activity_web_host_not_found_dialog as the data-binding compiler writes it: the
 * URL field shows the state's URL when showUrl and is editable in edit mode; the change-URL button
 * then reads "save URL and reload".
 */
public class ActivityWebHostNotFoundDialogBindingImpl extends ActivityWebHostNotFoundDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityWebHostNotFoundDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWebHostNotFoundDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[4], (TextView) bindings[3],
                (Button) bindings[5], (EditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        changeUrlButton.setTag(null);
        urlText.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setState(DialogViewState state) {
        if (mState != null) {
            mState.removeOnPropertyChangedCallback(stateCallback);
        }
        mState = state;
        if (state != null) {
            state.addOnPropertyChangedCallback(stateCallback);
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    private final androidx.databinding.Observable.OnPropertyChangedCallback stateCallback =
            new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    onFieldChange(0, sender, propertyId);
                }
            };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DialogViewState state = mState;
        boolean showUrl = state != null && state.showUrl;
        boolean editUrl = state != null && state.editUrl;
        if (state != null && !editUrl) {
            urlText.setText(state.url);
        }
        urlText.setVisibility(showUrl || editUrl ? View.VISIBLE : View.GONE);
        urlText.setEnabled(editUrl);
        changeUrlButton.setText(editUrl ? R.string.btn_dialog_save_url_and_reload_portal : R.string.btn_dialog_change_portal_url);
    }
}
