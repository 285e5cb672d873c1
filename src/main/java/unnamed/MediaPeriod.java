package unnamed;

import java.io.IOException;

/**
 * Positions are longs in microseconds, as the Us suffix marks.
 */
public interface MediaPeriod extends BufferedLoader {
   void prepare(MediaPeriod.PrepareCallback callback, long positionUs);

   /**
    * Declared to throw IOException, so callers checking preparation must handle it.
    */
   void maybeThrowPrepareError() throws IOException;

   TrackGroupInfo getTrackGroupInfo();

   long selectTracks(TrackSelectionItem[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs);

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

   public interface PrepareCallback extends BufferedLoader.Callback<MediaPeriod> {
      void onPrepared(MediaPeriod p0);
   }
}
