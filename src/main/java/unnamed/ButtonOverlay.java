package unnamed;

/**
 * The touch control overlay (touch_control_fragment): the action its button runs.
 */
public class ButtonOverlay {
    public ButtonAction clickAction;
}
