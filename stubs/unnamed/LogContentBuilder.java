package unnamed;

/**
 * Stand-in for the builder of Firebase Crashlytics' event log value (not served), which hands
 * itself to the value it builds.
 */
public final class LogContentBuilder {
}
