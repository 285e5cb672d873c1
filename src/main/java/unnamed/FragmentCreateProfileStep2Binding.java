package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_create_profile_step2: the step's buttons.
 */
public abstract class FragmentCreateProfileStep2Binding extends ViewDataBinding {
    public final PartialWizardButtonsBinding buttons;

    protected FragmentCreateProfileStep2Binding(Object bindingComponent, View root, int localFieldCount, PartialWizardButtonsBinding buttons) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
    }
}
