package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlvExtractorTest {

    private static void amfString(DataOutputStream out, String s) throws IOException {
        out.writeShort(s.length());
        out.writeBytes(s);
    }

    private static void amfNumbers(DataOutputStream out, double... values) throws IOException {
        out.writeByte(0x0A); // strict array
        out.writeInt(values.length);
        for (double v : values) {
            out.writeByte(0x00);
            out.writeDouble(v);
        }
    }

    private static void tag(DataOutputStream out, int type, int timestampMs, byte[] data) throws IOException {
        out.writeByte(type);
        out.writeByte(data.length >> 16);
        out.writeShort(data.length);
        out.writeByte(timestampMs >> 16);
        out.writeShort(timestampMs);
        out.writeByte(0); // timestamp extension
        out.writeByte(0);
        out.writeShort(0); // stream id
        out.write(data);
        out.writeInt(11 + data.length); // previous tag size
    }

    /** An FLV file with audio, an onMetaData tag (4 s, key frames at 1 s and 2 s) and one MP3 tag. */
    private static byte[] flvFile() throws IOException {
        ByteArrayOutputStream script = new ByteArrayOutputStream();
        DataOutputStream s = new DataOutputStream(script);
        s.writeByte(0x02);
        amfString(s, "onMetaData");
        s.writeByte(0x08); // ECMA array
        s.writeInt(2);
        amfString(s, "duration");
        s.writeByte(0x00);
        s.writeDouble(4.0);
        amfString(s, "keyframes");
        s.writeByte(0x03); // object
        amfString(s, "filepositions");
        amfNumbers(s, 13, 100);
        amfString(s, "times");
        amfNumbers(s, 1.0, 2.0);
        amfString(s, "");
        s.writeByte(0x09); // object end

        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.writeBytes("FLV");
        out.writeByte(1);
        out.writeByte(0x04); // audio only
        out.writeInt(9);
        out.writeInt(0);
        tag(out, 18, 0, script.toByteArray());
        tag(out, 8, 500, new byte[] {0x2F, 1, 2, 3}); // MP3, 44.1 kHz
        return file.toByteArray();
    }

    private static DefaultExtractorInput input(byte[] bytes) {
        int[] offset = {0};
        return new DefaultExtractorInput((buffer, off, length) -> {
            if (offset[0] == bytes.length) {
                return C.RESULT_END_OF_INPUT;
            }
            int n = Math.min(length, bytes.length - offset[0]);
            System.arraycopy(bytes, offset[0], buffer, off, n);
            offset[0] += n;
            return n;
        }, 0, bytes.length);
    }

    @Test
    public void factorySniffsFlvFirstAndReadsItsKeyFrameIndexAndSamples() throws IOException {
        Extractor[] extractors = new DefaultExtractorsFactory().createExtractors();
        assertTrue(extractors[0] instanceof FlvExtractor);
        FlvExtractor extractor = (FlvExtractor) extractors[0];
        byte[] file = flvFile();
        assertTrue(extractor.sniff(input(file)));
        assertFalse(extractor.sniff(input(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0})));

        RecordingOutput output = new RecordingOutput();
        extractor.init(output);
        DefaultExtractorInput input = input(file);
        PositionHolder position = new PositionHolder();
        while (extractor.read(input, position) != Extractor.RESULT_END_OF_INPUT) {
        }

        assertTrue(output.tracksEnded);
        assertEquals(1, (int) output.trackTypes.get(0));
        assertEquals("audio/mpeg", output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertArrayEquals(new byte[] {1, 2, 3}, output.data.toByteArray());
        assertEquals(500_000L, (long) output.sampleTimesUs.get(0));

        // The key frame index becomes the seek map, with a start entry put before the first frame.
        SeekMap seekMap = output.seekMap;
        assertTrue(seekMap instanceof ChunkIndexSeekMap);
        assertTrue(seekMap.isSeekable());
        assertEquals(4_000_000L, seekMap.getDurationUs());
        SeekMap.SeekPoints points = seekMap.getSeekPoints(1_500_000L);
        assertEquals(1_000_000L, points.first.timeUs);
        assertEquals(13L, points.first.position);
        assertEquals(2_000_000L, points.second.timeUs);
        assertEquals(100L, points.second.position);
        assertEquals(0L, seekMap.getSeekPoints(500_000L).first.position);
    }
}
