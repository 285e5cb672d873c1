package unnamed;

/**
 * Stand-in for Play Core's asset pack session (not served): the pack's state and the version being
 * installed.
 */
public final class SessionRecord {

    public final SessionDetails details;

    public final int packVersion;

    public SessionRecord(SessionDetails details, int packVersion) {
        this.details = details;
        this.packVersion = packVersion;
    }
}
