package unnamed;

/**
 * Holds the registered players and the current one (the part the bridges use; helper "players"
 * brings the full interface).
 */
public interface ScreenHost {
    Plugin getPlugin();
}
