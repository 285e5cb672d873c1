package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digest of bytes, so two byte strings can be compared by their hashes. */
public final class HashUtil {
    private HashUtil() {
    }

    /** SHA-256 of the bytes in lower-case hex. */
    public static String hash(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
