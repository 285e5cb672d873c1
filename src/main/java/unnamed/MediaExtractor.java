package unnamed;

import java.io.IOException;

public interface MediaExtractor {
   void init(Extractor2 output);

   boolean sniff(BufferedInput input) throws IOException;

   /**
    * seekPosition is a box the implementation can write a position into.
    */
   int read(BufferedInput input, LongBox seekPosition) throws IOException;

   void seek(long position, long timeUs);

   void release();
}
