package unnamed;

/**
 * Stand-in for Play Core's request to move a pack version between storage levels (not served).
 */
public final class PromotionRequest {

    public final int context;

    public final String packName;

    public final int fromLevel;

    public final int toLevel;

    public final long version;

    public PromotionRequest(int sessionId, String packName, int fromLevel, int toLevel, long version) {
        this.context = sessionId;
        this.packName = packName;
        this.fromLevel = fromLevel;
        this.toLevel = toLevel;
        this.version = version;
    }
}
