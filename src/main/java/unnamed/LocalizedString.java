/*
 * Adds no behaviour; passes the resource and locale to BaseLocalizedString.
 */
package unnamed;

import java.util.Locale;

public class LocalizedString extends BaseLocalizedString {

	public LocalizedString(final String resource, final Locale locale) {
		super(resource, locale);
	}
}
