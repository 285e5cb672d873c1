package unnamed;

/**
 * A native library a player needs, with the number of load attempts.
 */
public final class LibraryDescriptor {
    public final String name;
    public final int attempts;

    public LibraryDescriptor(String name, int attempts) {
        this.name = name;
        this.attempts = attempts;
    }
}
