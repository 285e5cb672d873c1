package unnamed;

import java.util.UUID;

/**
 * Holds a client UUID together with raw data and a flag.
 */
public final class ClientIdentity implements Marker {
    /**
     * The array is stored as given, so the caller and this object share it.
     */
    public final UUID uuid;
    public final byte[] data;
    public final boolean enabled;

    public ClientIdentity(UUID uuid, byte[] data, boolean enabled) {
        this.uuid = uuid;
        this.data = data;
        this.enabled = enabled;
    }

    /**
     * True only when the manufacturer and model match these literals; null values compare unequal.
     */
    public static final boolean isAmazonFireTv = "Amazon".equals(MediaUtil.manufacturer) && ("AFTM".equals(MediaUtil.model) || "AFTB".equals(MediaUtil.model));
}
