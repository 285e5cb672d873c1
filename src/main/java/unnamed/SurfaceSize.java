package unnamed;

/**
 * The size a player gave its video surface.
 */
public interface SurfaceSize {
}
