package unnamed;

/**
 * The app-wide settings as the screens read them; Settings2 is the stored row.
 */
public interface AppPreferences {

    String getAppLanguage();
}
