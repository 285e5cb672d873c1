package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_create_profile_step1: the profile name and portal URL inputs, the STB model list and the step's buttons; the name and URL show the bound profile's.
 */
public abstract class FragmentCreateProfileStep1Binding extends ViewDataBinding {
    public final PartialWizardButtonsBinding buttons;
    public final EditText nameInput;
    public final Spinner stbModelSpinner;
    public final EditText urlInput;
    public Profile mProfile;

    protected FragmentCreateProfileStep1Binding(Object bindingComponent, View root, int localFieldCount, PartialWizardButtonsBinding buttons, EditText nameInput, Spinner stbModelSpinner, EditText urlInput) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.nameInput = nameInput;
        this.stbModelSpinner = stbModelSpinner;
        this.urlInput = urlInput;
    }

    public abstract void setProfile(Profile profile);
}
