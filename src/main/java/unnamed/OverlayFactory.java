package unnamed;

/**
 * Makes the fragment of one overlay of the main screen.
 */
public interface OverlayFactory {
    FocusableView create();
}
