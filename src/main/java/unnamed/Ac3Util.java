/*
 * Reads the header of an AC-3 or E-AC-3 syncframe from a ParsableBitArray and summarises it as a
 * SyncFrameInfo. getAc3FrameSize turns the fscod and frmsizecod codes into a byte count using the
 * lookup tables, and parseAc3SyncframeFormat calls it on the AC-3 path. The parser reads fields in
 * header order and skips optional fields according to their presence flags, so every later field
 * is read from the right bit. The caller must place the reader at the start of the syncword; the
 * reader is left past the fields read and is not restored.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Utility methods and constants for parsing AC-3 syncframes and headers.
 */
public final class Ac3Util {

    /**
     * Holds sample format information as presented by a syncframe header.
     */
    public static final class SyncFrameInfo {

        /**
         * The MIME type.
         */
        public final String mimeType;

        /**
         * Number of audio channels in the frame.
         */
        public final int channelCount;

        /**
         * The audio sampling rate in Hz.
         */
        public final int sampleRate;

        /**
         * The frame size in bytes, or -1 if it could not be determined.
         */
        public final int bitrate;

        /**
         * The number of audio samples in the frame.
         */
        public final int frameSize;

        /**
         * Only parseAc3SyncframeFormat builds instances; the streamType argument is accepted but
         * not stored in any field.
         */
        private SyncFrameInfo(String mimeType, int streamType, int channelCount,
                              int sampleRate, int bitrate, int frameSize) {
            this.mimeType = mimeType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
            this.frameSize = frameSize;
        }

    }

    /**
     * Returns the AC-3 frame size, in bytes.
     */
    public static int getAc3FrameSize(int fscod, int frmsizecod) {
        // Two frmsizecod values share one table row, so the halved code is the row index and the
        // low bit picks between them.
        int frmsizecodDiv2 = frmsizecod / 2;
        if (fscod < 0 || fscod >= sampleRateTable.length || frmsizecod < 0
                || frmsizecodDiv2 >= frameSizeTable.length) {
            // Out-of-range codes give -1, including fscod 3, since sampleRateTable has three
            // entries, and frmsizecod 38 or more, which halves to row 19 or beyond.
            return -1;
        }
        int sampleRate = sampleRateTable[fscod];
        if (sampleRate == 44100) {
            // At 44.1 kHz the table gives 16-bit words and an odd frmsizecod adds one word; for
            // example fscod 1 with frmsizecod 9 uses row 4 and gives 2 * (139 + 1) = 280 bytes.
            return 2 * (frameSizeTable[frmsizecodDiv2] + (frmsizecod % 2 != 0 ? 1 : 0));
        }
        int bitrate = bitrateTable[frmsizecodDiv2];
        if (sampleRate == 32000) {
            // For example fscod 2 with frmsizecod 0 gives 6 * 32 = 192 bytes.
            return (6 * bitrate);
        } else {
            // sampleRate == 48000
            return (4 * bitrate);
        }
    }

    // Syntax constants.

    public static final int[] blockCountTable = new int[]{1, 2, 3, 6};

    /**
     * Indexed by fscod 0 to 2 in both AC-3 and E-AC-3 headers.
     */
    public static final int[] sampleRateTable = new int[]{48000, 44100, 32000};
    /**
     * Used only on the E-AC-3 path when fscod is 3, indexed by the 2-bit fscod2 field.
     */
    public static final int[] halfSampleRateTable = new int[]{24000, 22050, 16000};
    /**
     * Indexed by the 3-bit acmod; the LFE bit is added on top, so acmod 7 with LFE gives 5 + 1 = 6
     * channels.
     */
    public static final int[] channelCountTable = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Indexed by frmsizecod / 2 and scaled by 4 or 6 in getAc3FrameSize to give bytes at 48 kHz or
     * 32 kHz.
     */
    public static final int[] bitrateTable = new int[]{
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Frame sizes at 44.1 kHz, in 16-bit words.
     */
    public static final int[] frameSizeTable =
            new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975,
                    1114, 1253, 1393};

    /**
     * The result's bitrate field receives a frame size in bytes and its frameSize field a sample
     * count.
     */
    public static SyncFrameInfo parseAc3SyncframeFormat(
            ParsableBitArray data) {
        int initialPosition = data.getPosition();
        // Both layouts put bsid 40 bits in: AC-3 has 16 + 16 + 2 + 6 bits before it, E-AC-3 has 16
        // + 2 + 3 + 11 + 2 + 2 + 3 + 1.
        data.skipBits(40);

        boolean isAc3 = data.readBits(5) <= 10; // bsid <= 10
        // The peek at bsid is undone so each branch can read the header from the syncword.
        data.setPosition(initialPosition);

        int streamType = -1;
        String mimeType;
        int sampleRate;
        int acmod;
        int bitrate;
        int frameSize;
        int channelCount;
        if (isAc3) {
            data.skipBits(32); // syncword(16), crc1(16)
            int fscod = data.readBits(2);
            // fscod 3 is not a valid AC-3 rate, so the MIME type becomes null, the size -1 and the
            // sample rate -1.
            mimeType = fscod == 3 ? null : "audio/ac3";
            bitrate = getAc3FrameSize(fscod, data.readBits(6)); // frmsizecod
            data.skipBits(8); // bsid(5), bsmod(3)
            acmod = data.readBits(3);
            // Each mix-level field exists only for some channel modes; skipping them by acmod
            // keeps the reader aligned with the LFE bit read next.
            if (((acmod & 0x01) != 0) && acmod != 1) {
                data.skipBits(2); // cmixlev
            }
            if ((acmod & 0x04) != 0) {
                data.skipBits(2); // surmixlev
            }
            if (acmod == 0x02) {
                data.skipBits(2); // dsurmod
            }
            sampleRate = fscod < sampleRateTable.length ? sampleRateTable[fscod] : -1;
            int lfeon = data.readBit() ? 1 : 0;
            channelCount = channelCountTable[acmod] + lfeon;
            // AC-3 frames have a fixed sample count, unlike E-AC-3, where it comes from
            // numblkscod.
            frameSize = 1536;
        } else {
            data.skipBits(16); // syncword
            // A strmtyp of 3 matches no case and leaves streamType at -1, which turns off every
            // streamType-dependent branch below.
            switch (data.readBits(2)) { // strmtyp
                case 0:
                    streamType = 0;
                    break;
                case 1:
                    streamType = 1;
                    break;
                case 2:
                    streamType = 2;
                    break;
                default:
                    break;
            }
            data.skipBits(3); // substreamid
            // The field holds the size less one in 16-bit units; for example 383 gives (383 + 1) *
            // 2 = 768 bytes.
            bitrate = (data.readBits(11) + 1) * 2; // frmsiz
            int fscod = data.readBits(2);
            int numblkscod;
            int blockCount;
            // With fscod 3 the rate is halved and the block count is fixed at 6, and no numblkscod
            // field is present.
            if (fscod == 3) {
                sampleRate = halfSampleRateTable[data.readBits(2)]; // fscod2
                numblkscod = 3;
                blockCount = 6;
            } else {
                numblkscod = data.readBits(2);
                blockCount = blockCountTable[numblkscod];
                sampleRate = sampleRateTable[fscod];
            }
            // For example numblkscod 1 gives 2 blocks and 2 * 256 = 512 samples.
            frameSize = blockCount * 256;
            acmod = data.readBits(3);
            int lfeon = data.readBit() ? 1 : 0;
            channelCount = channelCountTable[acmod] + lfeon;
            data.skipBits(10); // bsid(5), dialnorm(5)
            if (data.readBit()) {
                data.skipBits(8); // compr
            }
            if (acmod == 0x00) {
                data.skipBits(5); // dialnorm2
                if (data.readBit()) {
                    data.skipBits(8); // compr2
                }
            }
            // The channel map is present only when streamType is 1 and its flag is set; the &&
            // keeps the flag from being read otherwise.
            if (streamType == 1 && data.readBit()) {
                data.skipBits(16); // chanmap
            }
            if (data.readBit()) { // mixmdate
                if (acmod > 0x2) {
                    data.skipBits(2); // dmixmod
                }
                // Reached only when acmod is 3, 5 or 7, the odd modes above 2.
                if ((acmod & 0x1) != 0 && acmod > 0x2) { // 3 front channels
                    data.skipBits(6);
                }
                if ((acmod & 0x4) != 0) { // A surround channel exists.
                    data.skipBits(6);
                }
                if (lfeon != 0 && data.readBit()) {
                    data.skipBits(5);
                }
                // These mix fields are read only when streamType is 0.
                if (streamType == 0) {
                    if (data.readBit()) {
                        data.skipBits(6);
                    }
                    if (acmod == 0x00 && data.readBit()) {
                        data.skipBits(6);
                    }
                    if (data.readBit()) {
                        data.skipBits(6);
                    }
                    int mixdef = data.readBits(2);
                    if (mixdef == 0x1) {
                        data.skipBits(5);
                    } else if (mixdef == 0x2) {
                        data.skipBits(12);
                    } else if (mixdef == 0x3) {
                        // Example: mixdeflen 3 makes the skip below 8 * (2 + 3) = 40 bits, after
                        // which byteAlign moves to the next byte boundary.
                        int mixdeflen = data.readBits(5);
                        if (data.readBit()) {
                            data.skipBits(5);
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                data.skipBits(4);
                            }
                            if (data.readBit()) {
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                            }
                        }
                        if (data.readBit()) {
                            data.skipBits(5);
                            if (data.readBit()) {
                                data.skipBits(7);
                                if (data.readBit()) {
                                    data.skipBits(8);
                                }
                            }
                        }
                        // The skip and byte alignment run only when mixdef is 3.
                        data.skipBits(8 * (2 + mixdeflen));
                        data.byteAlign();
                    }
                    // Only modes 0 and 1 carry these 14-bit fields, and the second one only for
                    // mode 0.
                    if (acmod < 0x2) {
                        if (data.readBit()) {
                            data.skipBits(14);
                        }
                        if (acmod == 0x00 && data.readBit()) {
                            data.skipBits(14);
                        }
                    }
                    if (data.readBit()) {
                        // A single-block frame has one 5-bit field; otherwise each block has its
                        // own presence flag.
                        if (numblkscod == 0x00) {
                            data.skipBits(5);
                        } else {
                            for (int blk = 0; blk < blockCount; blk++) {
                                if (data.readBit()) {
                                    data.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            if (data.readBit()) { // infomdate
                data.skipBits(5);
                if (acmod == 0x2) {
                    data.skipBits(4);
                }
                if (acmod >= 0x6) {
                    data.skipBits(2);
                }
                if (data.readBit()) {
                    data.skipBits(8);
                }
                if (acmod == 0 && data.readBit()) {
                    data.skipBits(8);
                }
                // This bit exists only for fscod 0 to 2, not when the half-rate fscod2 was used.
                if (fscod < 0x3) {
                    data.skipBit();
                }
            }
            if (streamType == 0 && numblkscod != 0x3) {
                data.skipBit();
            }
            // The || means the flag is read only when numblkscod is not 3; with 3 the 6 bits are
            // always skipped.
            if (streamType == 2 && (numblkscod == 0x3 || data.readBit())) {
                data.skipBits(6);
            }
            // addbsie, addbsil, addbsi
            mimeType = data.readBit() && data.readBits(6) == 1 && data.readBits(8) == 1
                    ? "audio/eac3-joc" : "audio/eac3";
        }
        return new SyncFrameInfo(mimeType, streamType, channelCount, sampleRate, bitrate, frameSize);
    }

}
