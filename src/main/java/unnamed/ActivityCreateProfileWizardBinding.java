package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_create_profile_wizard: the container of the wizard's navigation host.
 */
public abstract class ActivityCreateProfileWizardBinding extends ViewDataBinding {
    public final FrameLayout navHostFragment;

    protected ActivityCreateProfileWizardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout navHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
