package unnamed;

/**
 * An overlay the main screen adds to its overlay controller.
 */
public interface OverlayLayer extends OverlayFactory {
}
