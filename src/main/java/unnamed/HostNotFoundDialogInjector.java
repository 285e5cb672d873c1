/*
 * Fills a HostNotFoundDialog's profiles field from the owner component's profile repository
 * provider each time injectMembers runs.
 */
package unnamed;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;

public final class HostNotFoundDialogInjector implements InstanceInjector {
    public final AppComponent2 owner;

    public HostNotFoundDialogInjector(AppComponent2 o, HostNotFoundDialog target) {
        owner = o;
    }

    @Override
    public void injectMembers(Object _o) {
        HostNotFoundDialog o = (HostNotFoundDialog) _o;

        o.profiles = owner.profileRepositoryProvider.get();
    }
}
