package unnamed;

import androidx.preference.Preference;

import java.util.function.Consumer;

/**
 * Turns a preference on or off: kind 1 shows or hides it (the custom firmware group is shown only
 * for the "custom" firmware).
 */
public final class PreferenceToggle implements Consumer<Object> {
    public final boolean on;
    public final int kind;

    public PreferenceToggle(boolean on, int kind) {
        this.on = on;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        Preference preference = (Preference) item;
        if (kind == 1) {
            preference.setVisible(on);
        }
    }
}
