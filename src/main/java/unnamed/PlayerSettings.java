package unnamed;

/**
 * The player settings object the core component hands to the player manager.
 */
public final class PlayerSettings {
}
