package unnamed;

/**
 * The settings of one portal profile, as the screens and the browser read them. Profile is the
 * stored form.
 */
public interface ProfileSettings {
}
