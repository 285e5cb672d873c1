package unnamed;

/**
 * Makes one overlay of the main screen (a fragment) each time the overlay manager shows it.
 */
public interface OverlayFactory {
    FocusableView create();
}
