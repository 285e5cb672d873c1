/*
 * Creates a Step3Presenter for a CreateProfileStep3Fragment from the stored dependency; the helper
 * argument is not kept.
 */
package unnamed;

import com.telvovia.stbemu.wizards.CreateProfileStep3Fragment;

import java.util.Objects;

public final class Step3PresenterFactory implements Callback2.CallbackFactory {
    public final AppComponent2 dependency;

    public Step3PresenterFactory(final AppComponent2 dependency, final Object helper) {
        this.dependency = dependency;
    }

    @Override
    public Callback2 create(final Object target) {
        // Any other target type throws ClassCastException, and a null target throws
        // NullPointerException.
        final CreateProfileStep3Fragment fragment = (CreateProfileStep3Fragment) target;
        return new Step3Presenter(dependency, Objects.requireNonNull(fragment));
    }
    
}
