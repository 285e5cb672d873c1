package unnamed;

/**
 * The settings password dialog (TaskRunnable 21 builds it): asks for the password when the
 * settings are protected by one and tells the listener when the right one is given.
 */
public final class PasswordDialogs {
    private PasswordDialogs() {
    }

    public interface ResultListener {
        void onPasswordAccepted();
    }
}
