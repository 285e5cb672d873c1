/*
 * Task whose call runs one of two actions on a stored session, chosen by kind. Kind 0 deletes the
 * session's pack data, and any other kind sets its status to 5. Deletion refuses sessions not in a
 * terminal state by throwing ErrorCodeException2 with the session id.
 */
package unnamed;

public final class SessionDeleteTask implements SessionTask {
    public final int kind;
    public final PackLocations delete;
    public final int sessionId;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return delete();
            default:
                return cancel();
        }
    }

    private final Void delete() {
        PackLocations packLocations = this.delete;
        int id = this.sessionId;
        SessionRecord sessionRecord = packLocations.getSession(id);
        SessionDetails sessionDetails = sessionRecord.details;
        if (!SessionStatus.isTerminal(sessionDetails.status)) {
            throw new ErrorCodeException2(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(id)), id);
        }
        // Storage is first called with the pack name, version and size. Statuses 5 and 6 then also
        // pass the file from n to j, but only if that file exists.
        packLocations.packStorage.c(sessionDetails.packName, sessionRecord.packVersion, sessionDetails.size);
        SessionDetails sessionDetails2 = sessionRecord.details;
        int status = sessionDetails2.status;
        if (status == 5 || status == 6) {
            com.google.android.play.core.assetpacks.c storage = packLocations.packStorage;
            String packName = sessionDetails2.packName;
            int packVersion = sessionRecord.packVersion;
            long size = sessionDetails2.size;
            if (storage.n(packName, packVersion, size).exists()) {
                com.google.android.play.core.assetpacks.c.j(storage.n(packName, packVersion, size));
            }
        }
        return null;
    }

    private final Void cancel() {
        PackLocations packLocations = this.delete;
        int id = this.sessionId;
        // Sets status 5 in place on the stored details, with no check of the current status.
        packLocations.getSession(id).details.status = 5;
        return null;
    }

    public SessionDeleteTask(PackLocations packLocations, int i, int kind) {
        this.kind = kind;
        this.delete = packLocations;
        this.sessionId = i;
    }
}
