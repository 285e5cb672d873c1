/*
 * Static helpers that forward sample reads and writes to a SampleOutput. Both pass 0 as the extra
 * trailing argument, so callers never supply it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class SourceDefaults {

    public static int readSample(
            SampleOutput output, DataReader input, int length, boolean allowEndOfInput)
            throws IOException {
        return output.readSampleOffset(input, length, allowEndOfInput, 0);
    }

    public static void writeSample(SampleOutput output, ParsableByteArray data, int length) {
        output.appendDataSlice(data, length, 0);
    }
}
