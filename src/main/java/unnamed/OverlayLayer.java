package unnamed;

/**
 * One of the main screen's overlay layers.
 */
public interface OverlayLayer extends OverlayFactory {
}
