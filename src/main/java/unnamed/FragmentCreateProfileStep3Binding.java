package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_create_profile_step3: the step's buttons.
 */
public abstract class FragmentCreateProfileStep3Binding extends ViewDataBinding {
    public final PartialWizardButtonsBinding buttons;

    protected FragmentCreateProfileStep3Binding(Object bindingComponent, View root, int localFieldCount, PartialWizardButtonsBinding buttons) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
    }
}
