package unnamed;

/**
 * Redraws the main screen after the active profile or the current player changed.
 */
public interface GuiManager {
    void updateGui(boolean full);
}
