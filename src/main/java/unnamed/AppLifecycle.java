package unnamed;

/**
 * The application as the activities tell it that one of them started.
 */
public interface AppLifecycle {
    void onActivityStarted();
}
