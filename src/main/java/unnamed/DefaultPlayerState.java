package unnamed;

/**
 * The state a player starts from when it has no predecessor.
 */
public final class DefaultPlayerState extends PlayerStateImpl {
}
