package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of partial_wizard_buttons: the Back and Next buttons of a wizard step.
 */
public abstract class PartialWizardButtonsBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button nextButton;

    protected PartialWizardButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button backButton, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }
}
