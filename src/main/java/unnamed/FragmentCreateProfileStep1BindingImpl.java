package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.jassa007.eureka.iptv.R;

public class FragmentCreateProfileStep1BindingImpl extends FragmentCreateProfileStep1Binding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[] {"partial_wizard_buttons"}, new int[] {1}, new int[] {R.layout.partial_wizard_buttons});
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.stb_model_spinner, 3);
        sViewsWithIds.put(R.id.url_input, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentCreateProfileStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCreateProfileStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PartialWizardButtonsBinding) bindings[1], (EditText) bindings[2], (Spinner) bindings[3], (EditText) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(Profile profile) {
        this.mProfile = profile;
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
        Profile profile = mProfile;
        if ((dirtyFlags & 0x3L) != 0 && profile != null) {
            nameInput.setText(profile.getName());
            urlInput.setText(profile.getPortalUrl());
        }
        executeBindingsOn(buttons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
