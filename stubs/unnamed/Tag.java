package unnamed;

/**
 * Stand-in for a library's log tag (not in this build).
 */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
