/*
 * Writes a fixed 7-byte header carrying a 24-bit length, and parses headers bit by bit into a
 * FrameInfo. parseHeader reads the sync word and size, a variable-length count, a 10-bit counter,
 * a rate flag and a 4-bit index, then looks up sampleRateTable, adjusting some entries by one. The
 * caller's ParsableBitArray must sit at the header start and is advanced past the fields read.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Utilities for writing and parsing frame headers.
 */
public final class FrameHeaderCodec {

    /**
     * Indexed by the 4-bit field in parseHeader; with 14 entries, indexes 14 and 15 give 0 there.
     */
    public static final int[] sampleRateTable = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Populates {@code frame} with a 7-byte header for a frame of {@code frameLength} bytes.
     *
     * @param frameLength The frame length.
     * @param frame       The buffer in which to store the header.
     */
    public static void writeHeader(int frameLength, ParsableByteArray frame) {
        frame.reset(7);
        byte[] data = frame.getData();
        data[0] = (byte) 0xAC;
        data[1] = (byte) 0x40;
        data[2] = (byte) 0xFF;
        data[3] = (byte) 0xFF;
        // Only the low 24 bits survive, big-endian: 0x012345 becomes 01 23 45.
        data[4] = (byte) ((frameLength >> 16) & 0xFF);
        data[5] = (byte) ((frameLength >> 8) & 0xFF);
        data[6] = (byte) (frameLength & 0xFF);
    }

    /**
     * Parses a frame header, returning a {@link FrameInfo} instance.
     */
    public static FrameInfo parseHeader(ParsableBitArray data) {

        int syncWord = data.readBits(16);
        int frameSize = data.readBits(16);
        int extra;
        // A field of 1000 gives 1004, while the escape 0xFFFF followed by a 24-bit 70000 gives
        // 70007.
        if (frameSize == 0xFFFF) {
            // The size is stored in an extended 24-bit field.
            frameSize = data.readBits(24);
            extra = 7;
        } else {
            extra = 4;
        }
        frameSize += extra;
        // This sync value adds two more bytes, so a field of 1000 gives 1006.
        if (syncWord == 0xAC41) {
            frameSize += 2;
        }

        int frameSampleCount = data.readBits(2);
        if (frameSampleCount == 3) {
            // Variable-length extension of the 2-bit value.
            int value = 0;
            // Each set flag folds the previous value in: reading 2 with the flag set gives value
            // (2+1)<<2 = 12, then reading 1 with the flag clear adds 13, so the count becomes 16.
            while (true) {
                int bits = data.readBits(2) + value;
                if (!data.readBit()) {
                    frameSampleCount += bits;
                    break;
                }
                bits++;
                value = bits << 2;
            }
        }

        int counter = data.readBits(10);
        if (data.readBit() && data.readBits(3) > 0) {
            data.skipBits(2);
        }

        int sampleRate = data.readBit() ? 48000 : 44100;
        int sampleRateIndex = data.readBits(4);
        int samplingRate = 0;

        // At 44100 only index 13 has a table entry; every other index there yields 0.
        if (sampleRate == 44100 && sampleRateIndex == 13) {
            samplingRate = sampleRateTable[sampleRateIndex];
        } else {
            if (sampleRate == 48000 && sampleRateIndex < sampleRateTable.length) {
                samplingRate = sampleRateTable[sampleRateIndex];
                // Counter modulo 5 decides which indexes get one extra: index 3 (1601) with
                // counter 6 leaves remainder 1, giving 1602.
                int remainder = counter % 5;

                switch (remainder) {
                    case 1:
                    case 3:
                        if (sampleRateIndex == 3 || sampleRateIndex == 8) {
                            ++samplingRate;
                        }
                        break;
                    case 2:
                        if (sampleRateIndex != 8 && sampleRateIndex != 11) {
                            break;
                        }

                        ++samplingRate;
                        break;
                    case 4:
                        if (sampleRateIndex != 3 && sampleRateIndex != 8 && sampleRateIndex != 11) {
                            break;
                        }

                        ++samplingRate;
                        break;
                    default:
                        break;
                }
            } else {
                samplingRate = 0;
            }
        }

        return new FrameInfo(frameSampleCount, 2, sampleRate, frameSize, samplingRate);
    }

    /**
     * Holds parsed frame header data.
     */
    public static final class FrameInfo {

        public final int sampleRate;
        public final int frameSize;
        /**
         * Holds the table-derived value from parseHeader, 0 when no table row applies.
         */
        public final int bitrate;

        private FrameInfo(int samples, int channelCount, int sampleRate, int frameSize, int bitrate) {
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.bitrate = bitrate;
        }
    }
}
