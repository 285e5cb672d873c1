package unnamed;

import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;

/**
 * The player settings screen's injector: the screen has no injected fields.
 */
public final class PlayerSettingsInjector implements Callback2 {
    public PlayerSettingsInjector(AppComponent2 component, PlayerSettingsFragment fragment) {
    }

    @Override
    public void inject(Object target) {
        PlayerSettingsFragment fragment = (PlayerSettingsFragment) target;
    }
}
