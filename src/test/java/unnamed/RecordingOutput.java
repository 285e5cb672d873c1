package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Records what an extractor or stream reader hands to its output, for the tests. */
final class RecordingOutput implements ExtractorOutput, TrackOutput {
    final List<Integer> trackTypes = new ArrayList<>();
    final List<Long> sampleTimesUs = new ArrayList<>();
    final List<Integer> sampleFlags = new ArrayList<>();
    final ByteArrayOutputStream data = new ByteArrayOutputStream();
    Format format;
    SeekMap seekMap;
    boolean tracksEnded;

    @Override
    public TrackOutput track(int id, int type) {
        trackTypes.add(type);
        return this;
    }

    @Override
    public void endTracks() {
        tracksEnded = true;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void format(Format format) {
        this.format = format;
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part)
            throws IOException {
        byte[] bytes = new byte[length];
        int read = input.read(bytes, 0, length);
        if (read == C.RESULT_END_OF_INPUT) {
            return read;
        }
        data.write(bytes, 0, read);
        return read;
    }

    @Override
    public void sampleData(ParsableByteArray input, int length, int part) {
        byte[] bytes = new byte[length];
        input.readBytes(bytes, 0, length);
        data.write(bytes, 0, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        sampleTimesUs.add(timeUs);
        sampleFlags.add(flags);
    }
}
