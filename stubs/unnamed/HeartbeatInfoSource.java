package unnamed;

/**
 * Stand-in for firebase-common's HeartBeatInfo: marks a source of heartbeat information.
 */
public interface HeartbeatInfoSource {
}
