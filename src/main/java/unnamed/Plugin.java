package unnamed;

/**
 * A media player the app can play through (the player-facing part the bridges use; helper
 * "players" brings the full interface).
 */
public interface Plugin {
}
