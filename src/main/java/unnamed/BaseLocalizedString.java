package unnamed;

import java.util.Locale;

/**
 * A string resource localized for a locale; nothing reads either back in this build.
 */
public class BaseLocalizedString {
    public BaseLocalizedString(final String resource, final Locale locale) {
    }
}
