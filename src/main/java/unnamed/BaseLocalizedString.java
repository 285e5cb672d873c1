package unnamed;

import java.util.Locale;

/**
 * Holds a string resource name and the locale it is localized for.
 */
public class BaseLocalizedString {
    public final String resource;
    public final Locale locale;

    public BaseLocalizedString(final String resource, final Locale locale) {
        this.resource = resource;
        this.locale = locale;
    }
}
