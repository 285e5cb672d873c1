package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jassa007.eureka.iptv.R;

/**
 * Binding of item_key_map, a row of the key map list: the key's name, its action and, for a
 * long-press mapping, the long-press icon.
 */
public class ItemKeyMapBindingImpl extends ActivityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.long_press_icon, 3);
    }

    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemKeyMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemKeyMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(KeyMapItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        KeyMapItem viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            mboundView1.setText(viewModel.name);
            mboundView2.setText(String.valueOf(viewModel.action));
            imageView.setVisibility(viewModel.longPress ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
