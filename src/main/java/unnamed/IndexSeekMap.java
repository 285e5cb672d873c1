/*
 * Seek map built from parallel lists of times and byte positions, starting with time 0 at the
 * first frame position. getSeekPoints binary-searches the times for the entry at or before the
 * requested time and adds the next entry when one exists. getTimeUsForPosition searches the
 * positions the same way. Both lists must stay sorted and the same length for the lookups to pair
 * up.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

/**
 * A seek map backed by recorded time/position pairs.
 */
public final class IndexSeekMap implements SeekMap {
    public final LongArray timesUs;
    public final LongArray positionsUs;
    public long durationUs;
    public final long firstTimeUs;

    public IndexSeekMap(long durationUs, long firstFramePosition, long firstFrameUs) {
        this.durationUs = durationUs;
        this.firstTimeUs = firstFrameUs;

        timesUs = new LongArray(32);
        positionsUs = new LongArray(32);
        timesUs.add(0);
        positionsUs.add(firstFramePosition);
    }

    /**
     * @param timeToTestUs timecode to test
     * @return true if it is less than 100 ms past the last recorded time, otherwise false
     */
    public boolean isNearEnd(long timeToTestUs) {
        // Measured from the last recorded time. For example, a last entry of 5,000,000 and a test
        // of 5,050,000 give 50,000 µs, which is under the 100,000 limit, so the result is true.
        long duration = timeToTestUs - timesUs.get(timesUs.size() - 1);
        return duration < 100 * 1000;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    public long getFirstTimeUs() {
        return firstTimeUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int targetIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        long earlierTimeUs = timesUs.get(targetIndex);
        SeekPoint earlierSeekPoint = new SeekPoint(earlierTimeUs, positionsUs.get(targetIndex));
        // An exact hit or the last entry yields one point. Otherwise the pair brackets timeUs; for
        // example, times 0 and 1,000,000 bracket 400,000.
        if (earlierTimeUs == timeUs || targetIndex == timesUs.size() - 1) {
            return new SeekPoints(earlierSeekPoint);
        } else {
            SeekPoint laterSeekPoint =
                    new SeekPoint(timesUs.get(targetIndex + 1), positionsUs.get(targetIndex + 1));
            return new SeekPoints(earlierSeekPoint, laterSeekPoint);
        }
    }

    public long getTimeUsForPosition(long position) {
        // lookup time
        int targetIndex = Util.binarySearchFloor(positionsUs, position, true, true);
        return timesUs.get(targetIndex);
    }
}
