/*
 * Sets a new ProfileRegistry as stbModelSource on a CreateProfileStep1Fragment, ignoring its
 * constructor arguments; other objects throw ClassCastException.
 */
package unnamed;

import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment;

public final class ProfileStep1Initializer implements Callback2 {

    public ProfileStep1Initializer(AppComponent2 appComponent, CreateProfileStep1Fragment fragment) {
    }

    @Override
    public void inject(Object fragment) {
        ((CreateProfileStep1Fragment) fragment).stbModelSource = new ProfileRegistry();
    }
}
