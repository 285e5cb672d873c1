/*
 * Maps playback times to byte positions for seeking, using parallel arrays of chunk start times
 * and offsets. The constructor requires both arrays to be the same length. When the first time is
 * above zero, it copies both arrays into arrays one slot longer, with time 0 at position 0 in slot
 * 0. getSeekPoints binary-searches the times for the floor entry. It pairs that entry with the
 * next one unless the match is exact or the entry is the last.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class ChunkIndexSeekMap implements SeekMap {
   public final long[] positions;
   public final boolean hasTimes;
   public final long durationUs;
   public final long[] timesUs;

   public ChunkIndexSeekMap(long[] positions, long[] timesUs, long durationUs) {
      Preconditions.checkArgument(positions.length == timesUs.length);
      int length = timesUs.length;
      boolean hasTimes;
      if (length > 0) {
         hasTimes = true;
      } else {
         hasTimes = false;
      }

      this.hasTimes = hasTimes;
      if (hasTimes && timesUs[0] > 0L) {
         // Prepend a zero entry so that times before the first chunk map to position 0
         int newLength = length + 1;
         long[] newPositions = new long[newLength];
         long[] newTimesUs = new long[newLength];
         System.arraycopy(positions, 0, newPositions, 1, length);
         System.arraycopy(timesUs, 0, newTimesUs, 1, length);
         this.positions = newPositions;
         this.timesUs = newTimesUs;
      } else {
         // When no zero entry is prepended, the caller's arrays are stored as given, so later
         // changes to them show through here.
         this.timesUs = timesUs;
         this.positions = positions;
      }

      this.durationUs = durationUs;
   }

   @Override
   public boolean isSeekable() {
      return this.hasTimes;
   }

   @Override
   public SeekMap.SeekPoints getSeekPoints(long timeUs) {
      SeekMap.SeekPoints result;
      // With no entries the map is not seekable, and every time resolves to the start of the
      // stream.
      if (!this.hasTimes) {
         result = new SeekMap.SeekPoints(SeekPoint.START);
      } else {
         // Floor search over the times, clamped to index 0. Example: for times {0, 2000000,
         // 4000000} and timeUs 3000000, index is 1 and two points are returned, (2000000,
         // positions[1]) and (4000000, positions[2]). For timeUs 5000000, index 2 is the last
         // entry, so one point is returned.
         int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
         SeekPoint seekPosition = new SeekPoint(this.timesUs[index], this.positions[index]);
         if (this.timesUs[index] != timeUs) {
            long[] times = this.timesUs;
            long[] chunkPositions = this.positions;
            if (index != times.length - 1) {
               ++index;
               return new SeekMap.SeekPoints(seekPosition, new SeekPoint(times[index], chunkPositions[index]));
            }
         }

         result = new SeekMap.SeekPoints(seekPosition);
      }

      return result;
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }
}
