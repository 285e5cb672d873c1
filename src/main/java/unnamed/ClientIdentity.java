/*
 * Immutable holder pairing a UUID with raw bytes and a boolean, usable wherever ExoPlayer expects
 * an ExoMediaCrypto.
 */
package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.util.Util;
import java.util.UUID;

/**
 * Holds a client UUID together with raw data and a flag.
 */
public final class ClientIdentity implements ExoMediaCrypto {
    public final UUID uuid;
    public final byte[] data;
    public final boolean enabled;

    public ClientIdentity(UUID uuid, byte[] data, boolean enabled) {
        this.uuid = uuid;
        this.data = data;
        this.enabled = enabled;
    }

    /**
     * Computed once at class load from ExoPlayer's Util; it is true only for the one manufacturer
     * string and the two model strings tested here.
     */
    public static final boolean isAmazonFireTv = "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
}
