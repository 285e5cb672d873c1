package unnamed;

/**
 * Stand-in for Play Core's asset pack status rules (not served): COMPLETED (4), FAILED (5) and
 * CANCELED (6) end a session.
 */
public final class SessionStatus {

    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
