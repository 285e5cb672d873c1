/*
 * Extends LengthPrefixedString, passing the id, the key and a fixed 0 to the superclass, and adds
 * final flags, timestamp, value and description fields, none of them null-checked here.
 */
package unnamed;

public final class MetadataEntry extends LengthPrefixedString {
    public final int flags;
    public final long timestamp;
    public final String value;
    public final String description;

    public MetadataEntry(int id, String key, int flags, long timestamp, String value, String description) {
        super(id, key, 0);
        this.flags = flags;
        this.timestamp = timestamp;
        this.value = value;
        this.description = description;
    }
}
