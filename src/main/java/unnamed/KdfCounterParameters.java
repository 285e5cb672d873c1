/*
 * Validates and holds the inputs of a counter-mode key derivation: a required seed, an optional IV
 * and the counter width.
 */
package unnamed;

public final class KdfCounterParameters {
    public byte[] ki;
    public byte[] context;
    public byte[] iv;
    public int counterLength;

    public KdfCounterParameters(byte[] bArr, byte[] bArr2, byte[] bArr3, int i) {
        if (bArr == null) {
            throw new IllegalArgumentException("A KDF requires Ki (a seed) as input");
        }
        // The seed and IV are stored as copies, so later changes to the caller's arrays do not
        // affect them. The context is always empty, whatever is passed.
        this.ki = org.bouncycastle.util.Arrays.clone(bArr);
        this.context = new byte[0];
        this.iv = org.bouncycastle.util.Arrays.clone(bArr3);
        // Only 8, 16, 24 or 32 pass, so 12 throws here.
        if (i != 8 && i != 16 && i != 24 && i != 32) {
            throw new IllegalArgumentException("Length of counter should be 8, 16, 24 or 32");
        }
        this.counterLength = i;
    }
}
