package unnamed;

import androidx.preference.Preference;

import java.util.function.Consumer;

/**
 * Actions on a settings preference. PIP_UNSUPPORTED turns off the picture-in-picture setting where
 * the system has no picture-in-picture (below API level 24).
 */
public final class PreferenceConsumer implements Consumer<Object> {
    public static final PreferenceConsumer PIP_UNSUPPORTED = new PreferenceConsumer();

    @Override
    public void accept(Object item) {
        Preference preference = (Preference) item;
        preference.setEnabled(false);
    }
}
