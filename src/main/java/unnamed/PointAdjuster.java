/*
 * Holds one static adjust method that takes a TrackRenderer with x and y values and is declared to
 * throw ExoPlaybackException.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PointAdjuster
{
    public static void adjust(TrackRenderer layout, float x, float y) throws ExoPlaybackException
    {
       
    }
}
