/*
 * Callback2 that keeps neither constructor argument. Its inject only casts the target to
 * CreateProfileWizardActivity, so a non-null target of another type raises ClassCastException.
 */
package unnamed;

import com.telvovia.stbemu.wizards.CreateProfileWizardActivity;

public final class CreateProfileWizardCallback implements Callback2 {
    public CreateProfileWizardCallback(AppComponent2 component, CreateProfileWizardActivity activity) {
    }

    @Override
    public void inject(Object target) {
        CreateProfileWizardActivity activity = (CreateProfileWizardActivity) target;
    }
}
