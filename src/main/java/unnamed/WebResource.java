package unnamed;

/**
 * A web resource whose load a WebEventListener is told has finished or failed.
 */
public class WebResource {
}
