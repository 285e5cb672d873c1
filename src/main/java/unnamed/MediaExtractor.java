/*
 * Restates the ExoPlayer Extractor calls in the order they are used: init with an ExtractorOutput,
 * sniff on input, repeated read calls with a PositionHolder, seek to restart at a position, and
 * release at the end.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface MediaExtractor extends Extractor {
   void init(ExtractorOutput output);

   boolean sniff(ExtractorInput input) throws IOException;

   int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

   void seek(long position, long timeUs);

   void release();
}
