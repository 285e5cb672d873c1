package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.util.ParsableBitArray;

import org.junit.Test;

public class Ac3UtilTest {

    @Test
    public void syncframeHeadersGiveFormatRateChannelsAndSizes() {
        // AC-3: 48 kHz, frmsizecod 8 (64 kbit/s), bsid 8, acmod 7 (3/2) with LFE.
        byte[] ac3 = new TestBits().put(0x0B77, 16).put(0, 16).put(0, 2).put(8, 6).put(8, 5)
                .put(0, 3).put(7, 3).put(0, 2).put(0, 2).put(1, 1).put(0, 8).bytes();
        Ac3Util.SyncFrameInfo info = Ac3Util.parseAc3SyncframeFormat(new ParsableBitArray(ac3));
        assertEquals("audio/ac3", info.mimeType);
        assertEquals(48000, info.sampleRate);
        assertEquals(6, info.channelCount);
        assertEquals(256, info.bitrate); // frame size in bytes: 4 x 64
        assertEquals(1536, info.frameSize); // samples: 6 blocks of 256

        // E-AC-3: frmsiz 767 (1536 bytes), 48 kHz, six blocks, stereo without LFE, bsid 16.
        byte[] eac3 = new TestBits().put(0x0B77, 16).put(0, 2).put(0, 3).put(767, 11).put(0, 2)
                .put(3, 2).put(2, 3).put(0, 1).put(16, 5).put(0, 5).put(0, 1).put(0, 1).put(0, 1)
                .put(0, 1).put(0, 16).bytes();
        info = Ac3Util.parseAc3SyncframeFormat(new ParsableBitArray(eac3));
        assertEquals("audio/eac3", info.mimeType);
        assertEquals(48000, info.sampleRate);
        assertEquals(2, info.channelCount);
        assertEquals(1536, info.bitrate);
        assertEquals(1536, info.frameSize);

        // The reserved sample rate code gives no MIME type and no frame size.
        byte[] reserved = new TestBits().put(0x0B77, 16).put(0, 16).put(3, 2).put(8, 6).put(8, 5)
                .put(0, 3).put(2, 3).put(0, 2).put(0, 1).put(0, 8).bytes();
        info = Ac3Util.parseAc3SyncframeFormat(new ParsableBitArray(reserved));
        assertNull(info.mimeType);
        assertEquals(-1, info.sampleRate);
        assertEquals(-1, info.bitrate);
        assertEquals(-1, Ac3Util.getAc3FrameSize(0, 38));
        assertEquals(140, Ac3Util.getAc3FrameSize(1, 1)); // 44.1 kHz, odd code adds a word
    }
}
