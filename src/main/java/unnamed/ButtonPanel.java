package unnamed;

/**
 * The panel of screen buttons over the portal (fragment_screen_buttons): the action its button
 * runs.
 */
public class ButtonPanel {
    public ButtonAction clickAction;
}
