/*
 * Loads one data range from a DataSource and feeds it to a ChunkExtractor until the extractor
 * reports no more input or the load is canceled. The byte offset reached is kept in position, so a
 * later load call resumes where the previous one stopped instead of starting over.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Chunk whose loaded data is passed through a {@link ChunkExtractor}.
 */
public final class ExtractorChunk extends Chunk {

  public final ChunkExtractor extractorOutput;

  /**
   * Passed to the extractor's init on the first load; this class never assigns it, so it must be
   * set before load.
   */
  public ChunkExtractor.TrackOutputProvider outputHolder;

  public long position;
  /**
   * Volatile because cancelLoad may be called from another thread while load is looping.
   */
  public volatile boolean loadCanceled;

  public ExtractorChunk(
          DataSource dataSource,
          DataSpec dataSpec,
          Format trackFormat,
          int trackSelectionReason,
          Object trackSelectionData,
          ChunkExtractor extractorOutput) {
    super(
        dataSource,
        dataSpec,
        2,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        /* chunkStartTimeUs= */ -9223372036854775807L,
        /* chunkEndTimeUs= */ -9223372036854775807L
    );
    this.extractorOutput = extractorOutput;
  }

  @Override
  public void cancelLoad() {
    loadCanceled = true;
  }

  @Override
  public void load() throws IOException {
    // Only a fresh load initializes the extractor; a resumed load keeps the extractor's parsing
    // state.
    if (position == 0) {
      extractorOutput.init(outputHolder, /* startTimeUs= */ -9223372036854775807L, /* endTimeUs= */ -9223372036854775807L);
    }

    // Create and open the input.
    try {
      // Skips bytes already consumed, e.g. position 100 requests the range starting at
      // dataSpec.position + 100.
      DataSpec loadDataSpec = dataSpec.subrange(position);
      ExtractorInput input = new DefaultExtractorInput(dataSource, loadDataSpec.position,
              dataSource.open(loadDataSpec));
      // Load and decode the sample data.
      try {
        while (!loadCanceled && extractorOutput.read(input)) {}
      } finally {
        // Saved in finally so an exception or a cancel still records progress for the next load.
        position = input.getPosition() - dataSpec.position;
      }
    } finally {
      if (dataSource != null) {
        try {
          dataSource.close();
        } catch (IOException e) {
          // Ignore.
        }
      }
    }
  }
}
