package unnamed;

import android.app.Activity;

/**
 * Prepares a settings activity before its views are made: the app's language.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
        new LocaleContextApplier(ComponentHolder.component.provideSettingsRepository()).applyLocale(activity);
    }
}
