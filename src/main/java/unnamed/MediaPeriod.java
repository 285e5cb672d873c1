/*
 * Declares a media period that is also a SequenceableLoader: it is prepared with a callback and a
 * start position, exposes its track groups, hands out sample streams for selected tracks, and
 * supports buffer discarding, discontinuity reads and seeking with SeekParameters. The
 * load-related methods repeat the SequenceableLoader ones.
 */
package unnamed;

import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {
   void prepare(MediaPeriod.PrepareCallback callback, long positionUs);

   void maybeThrowPrepareError() throws IOException;

   TrackGroupArray getTrackGroupInfo();

   long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

   void discardBuffer(long positionUs, boolean toKeyframe);

   long readDiscontinuity();

   @Override
   long getNextLoadPositionUs();

   @Override
   long getBufferedPositionUs();

   @Override
   void reevaluateBuffer(long positionUs);

   @Override
   boolean isLoading();

   @Override
   boolean continueLoading(long positionUs);

   long seekToUs(long positionUs, SeekParameters parameters);

   long getAdjustedSeekPositionUs(long positionUs);

   /**
    * Narrows the loader callback to this interface and adds onPrepared, which receives the
    * prepared period.
    */
   public interface PrepareCallback extends SequenceableLoader.Callback<MediaPeriod> {
      void onPrepared(MediaPeriod p0);
   }
}
