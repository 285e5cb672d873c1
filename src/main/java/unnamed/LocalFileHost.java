package unnamed;

/**
 * The key/value stores a bridge's host gives it.
 */
public interface LocalFileHost {
    LocalSource getPrimarySource();

    LocalSource getSecondarySource();

    LocalSource getTertiarySource();

    LocalSource getQuaternarySource();
}
