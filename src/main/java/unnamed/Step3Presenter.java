package unnamed;

import com.telvovia.stbemu.wizards.CreateProfileStep3Fragment;

/**
 * The wizard's third step's injector: the step has no injected fields.
 */
public final class Step3Presenter implements Callback2 {
    public Step3Presenter(AppComponent2 component, CreateProfileStep3Fragment fragment) {
    }

    @Override
    public void inject(Object target) {
        CreateProfileStep3Fragment fragment = (CreateProfileStep3Fragment) target;
    }
}
