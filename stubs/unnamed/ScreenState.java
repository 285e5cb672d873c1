package unnamed;

/**
 * Stand-in for the AppBrain ad SDK's screen state (not served): the screen an ad view is on.
 */
public final class ScreenState {
}
