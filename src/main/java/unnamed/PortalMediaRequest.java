package unnamed;

/**
 * A stream the portal's gSTB.Play asks for.
 */
public class PortalMediaRequest extends MediaRequest {
}
