package unnamed;

/**
 * The app side of the portal as the core component receives it.
 */
public interface OverlayStateSource extends ScriptTarget {
}
