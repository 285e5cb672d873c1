package unnamed;

/**
 * The layout state a player keeps and hands to the next player on a switch.
 */
public interface PlayerState {
}
