package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatmReaderTest {

    /** A LATM frame (sync word, 13-bit length) around one audio mux element. */
    private static byte[] frame(boolean sameTimeFraming, byte[] payload) {
        TestBits bits = new TestBits()
                .put(0, 1) // useSameStreamMux: a configuration follows
                .put(0, 1) // audioMuxVersion
                .put(sameTimeFraming ? 1 : 0, 1)
                .put(0, 6).put(0, 4).put(0, 3) // one subframe, one program, one layer
                .put(2, 5).put(3, 4).put(2, 4) // AudioSpecificConfig: AAC LC, 48 kHz, stereo
                .put(0, 3) // GASpecificConfig flags
                .put(0, 3).put(0xFF, 8) // frameLengthType 0, buffer fullness
                .put(0, 1).put(0, 1) // no other data, no CRC
                .put(payload.length, 8);
        for (byte b : payload) {
            bits.put(b & 0xFF, 8);
        }
        byte[] element = bits.bytes();
        byte[] frame = new byte[element.length + 3];
        frame[0] = 0x56;
        frame[1] = (byte) (0xE0 | (element.length >> 8));
        frame[2] = (byte) element.length;
        System.arraycopy(element, 0, frame, 3, element.length);
        return frame;
    }

    @Test
    public void frameGivesAacFormatFromItsConfigAndOneTimedSample() throws Exception {
        LatmReader reader = new LatmReader("en");
        RecordingOutput output = new RecordingOutput();
        reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        reader.packetStarted(1000, 0);
        byte[] payload = {0x21, 0x42};
        // Leading garbage is skipped until the sync word.
        byte[] frame = frame(true, payload);
        byte[] stream = new byte[frame.length + 2];
        stream[0] = 0x12;
        stream[1] = 0x56;
        System.arraycopy(frame, 0, stream, 2, frame.length);
        // Split across two packets: the reader keeps its state between them.
        reader.consume(new ParsableByteArray(java.util.Arrays.copyOf(stream, 6)));
        reader.consume(new ParsableByteArray(java.util.Arrays.copyOfRange(stream, 6, stream.length)));

        assertEquals(1, (int) output.trackTypes.get(0));
        assertEquals("audio/mp4a-latm", output.format.sampleMimeType);
        assertEquals("mp4a.40.2", output.format.codecs);
        assertEquals(48000, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals("en", output.format.language);
        assertArrayEquals(new byte[] {0x11, (byte) 0x90}, output.format.initializationData.get(0));
        assertArrayEquals(payload, output.data.toByteArray());
        assertEquals(1000L, (long) output.sampleTimesUs.get(0));
        assertEquals(1, (int) output.sampleFlags.get(0));

        // The next frame is timed one AAC frame (1024 samples at 48 kHz) later.
        reader.consume(new ParsableByteArray(frame(true, payload)));
        assertEquals(1000L + 21333L, (long) output.sampleTimesUs.get(1));

        // A configuration whose streams are not framed alike is rejected.
        try {
            reader.consume(new ParsableByteArray(frame(false, payload)));
            fail();
        } catch (ParserException expected) {
        }
    }
}
