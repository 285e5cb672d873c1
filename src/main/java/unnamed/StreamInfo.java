/*
 * Holds a label, a timestamp and read-only views over lists of adaptation sets and event streams.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.EventStream;

import java.util.Collections;
import java.util.List;

public class StreamInfo {
   public final String label;
   public final long timestamp;
   public final List<AdaptationSet> segments;
   public final List<EventStream> tracks;

   public StreamInfo(String label, long timestamp, List<AdaptationSet> segments, List<EventStream> tracks) {
      this.label = label;
      this.timestamp = timestamp;
      // The view wraps the caller's list rather than copying it, so later changes to that list
      // show through here, and a null list throws NullPointerException.
      this.segments = Collections.unmodifiableList(segments);
      this.tracks = Collections.unmodifiableList(tracks);
   }

   public StreamInfo(String label, long timestamp, List<AdaptationSet> segments, List<EventStream> tracks, TrackKey key) {
      this.label = label;
      this.timestamp = timestamp;
      this.segments = Collections.unmodifiableList(segments);
      this.tracks = Collections.unmodifiableList(tracks);
   }
}
