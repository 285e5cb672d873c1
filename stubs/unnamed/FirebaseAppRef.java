package unnamed;

/**
 * Stand-in for the FirebaseApp.getInstance() check that Firebase Performance makes: it throws
 * IllegalStateException while the default app is not initialized.
 */
public final class FirebaseAppRef {

    public static AppComponentHost getInstance() {
        return AppComponentHost.getInstance();
    }
}
