/*
 * Extends an XMSSAddress with three version numbers that toByteArray writes into the byte array
 * produced by the base class. Each is packed as a four-byte big-endian int at offsets 16, 20 and
 * 24, overwriting what the base class put there. For example, a major version of 2 becomes bytes
 * 00 00 00 02 at offsets 16 through 19.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSAddress;
import org.bouncycastle.util.Pack;

public final class VersionedHeader extends XMSSAddress {

    public final int majorVersion;

    public final int minorVersion;

    public final int patchVersion;

    private VersionedHeader(VersionedHeaderBuilder builder) {
        super(builder);

        this.majorVersion = builder.majorVersion;
        this.minorVersion = builder.minorVersion;
        this.patchVersion = builder.patchVersion;
    }

    @Override
    public byte[] toByteArray() {
        byte[] headerBytes = super.toByteArray();

        // The version fields go at fixed offsets in the base header bytes.
        Pack.intToBigEndian(majorVersion, headerBytes, 16);
        Pack.intToBigEndian(minorVersion, headerBytes, 20);
        Pack.intToBigEndian(patchVersion, headerBytes, 24);

        return headerBytes;
    }

    public static class VersionedHeaderBuilder extends XMSSAddress.Builder {
        public int majorVersion = 0;

        public int minorVersion = 0;

        public int patchVersion = 0;

        public VersionedHeaderBuilder() {
            // Passes 1 to the base builder and leaves all three versions at 0 unless their public
            // fields are set before build.
            super(1);
        }

        @Override
        public XMSSAddress.Builder getThis() {
            return this;
        }

        public XMSSAddress build() {
            return new VersionedHeader(this);
        }
    }
}
