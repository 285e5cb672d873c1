package unnamed;

/**
 * An entry of a media server listing: a folder (DirInfo) or an item (ProfileRecord).
 */
public interface ProfileEntry {
    String getName();
}
