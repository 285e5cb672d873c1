package unnamed;

/**
 * The stream settings a play request carries.
 */
public interface StreamOptions {
}
