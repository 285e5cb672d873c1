package unnamed;

/**
 * What the core component is built from for its settings; CoreSettings is the full interface.
 */
public interface CoreSettingsSource {
}
