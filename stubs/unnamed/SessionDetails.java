package unnamed;

/**
 * Stand-in for Play Core's asset pack state (not served): the pack, its status and its size.
 */
public final class SessionDetails {

    public final String packName;

    public final long size;

    public int status;

    public SessionDetails(String packName, int status, long size) {
        this.packName = packName;
        this.status = status;
        this.size = size;
    }
}
