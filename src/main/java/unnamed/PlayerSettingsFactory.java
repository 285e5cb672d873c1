/*
 * Callback2 factory that builds a PlayerSettingsInjector for a PlayerSettingsFragment with the
 * stored component.
 */
package unnamed;

import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;

import java.util.Objects;

public final class PlayerSettingsFactory implements Callback2.CallbackFactory {
    public final AppComponent2 component;

    public PlayerSettingsFactory(final AppComponent2 component , Object module) {
        this.component = component;
    }

    @Override
    public Callback2 create(Object target) {
        PlayerSettingsFragment fragment = (PlayerSettingsFragment) target;
        // The cast throws ClassCastException for any other type, and a null target throws
        // NullPointerException here.
        Objects.requireNonNull(fragment);
        return new PlayerSettingsInjector(component, fragment);
    }
}
