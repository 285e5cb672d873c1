package unnamed;

/**
 * Stand-in for firebase-common's HeartBeatConsumer: marks an SDK that sends heartbeats.
 */
public interface HeartbeatConsumer {
}
