package unnamed;

import android.net.wifi.WifiManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Process-wide state of the players: the multicast lock taken for udp/rtp streams, and the
 * locales by their ISO 639-2 codes for track language matching.
 */
public final class LocaleUtils {
    public static WifiManager.MulticastLock multicastLock;

    public static final Map<String, Locale> localeByIso3 = new HashMap<>();

    static {
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                localeByIso3.put(locale.getISO3Language(), locale);
            } catch (java.util.MissingResourceException e) {
                // no three-letter code for this locale
            }
        }
    }

    private LocaleUtils() {
    }
}
