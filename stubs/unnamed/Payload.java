package unnamed;

/**
 * Stand-in for a play-services-measurement flag set interface (not served); no caller here reads
 * its flags.
 */
public interface Payload {
}
