/*
 * Implements the Callback2 injection hook for the second profile-creation step; inject casts its
 * target to CreateProfileStep2Fragment.
 */
package unnamed;

import com.telvovia.stbemu.wizards.CreateProfileStep2Fragment;

public final class CreateProfileStep2Injector implements Callback2 {
    public CreateProfileStep2Injector(AppComponent2 component , CreateProfileStep2Fragment fragment) {
    }

    @Override
    public void inject(Object target) {
        CreateProfileStep2Fragment fragment = (CreateProfileStep2Fragment) target;
    }
}
