package unnamed;

/**
 * The state of the screen the players draw on.
 */
public interface ScreenState {
    void setFullScreen(boolean fullScreen);
}
