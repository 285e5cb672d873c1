/*
 * Describes one media representation through its format, base URLs and property lists, in two
 * variants that differ in how segments are located. RangedRepresentation is its own segment index
 * and forwards each LongMath call to its MultiSegmentBase. SegmentBaseRepresentation keeps a fixed
 * base URL, an optional index byte range and, only when that range is absent, a single-segment
 * index.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public abstract class Representation {
	/**
	 * Holds the base's presentationTimeOffset rescaled from base.timescale to microseconds; e.g.
	 * an offset of 180000 at timescale 90000 gives 2000000.
	 */
	public final long durationUs;
	public final com.google.common.collect.i<BaseUrl> segments;
	public final MediaFormat format;
	public final List<TrackKey> essentialProperties;
	public final List<TrackKey> supplementalProperties;
	public final List<TrackKey> inbandEventStreams;
	public final Fraction initializationSegment;

	public abstract String getBaseUrl();
	public abstract LongMath getSegmentIndex();
	public abstract Fraction getInitializationSegment();

	private Representation(long periodDurationUs, MediaFormat format, List<BaseUrl> segments, SegmentBase base,
						  List<TrackKey> inbandEventStreams, List<TrackKey> essentialProperties, List<TrackKey> supplementalProperties) {
		// At least one base URL is required; an empty list is rejected before any field is set.
		Preconditions.checkArgument(!segments.isEmpty());
		this.format = format;
		this.segments = com.google.common.collect.i.s(segments);
		// A null inband list becomes an empty list, while the essential and supplemental lists are
		// stored as passed and may be null.
		this.inbandEventStreams = (inbandEventStreams == null) ? Collections.emptyList() : Collections.unmodifiableList(inbandEventStreams);
		this.essentialProperties = essentialProperties;
		this.supplementalProperties = supplementalProperties;
		// Runs inside the subclass constructor, so any field the subclass assigns after super(...)
		// is still unset when getInitialization receives this.
		initializationSegment = base.getInitialization(this);
		durationUs = Util.scaleLargeTimestamp(base.presentationTimeOffset, 1000000L, base.timescale);
	}

	/**
	 * getSegmentIndex returns this, and each LongMath method forwards to one MultiSegmentBase
	 * query, e.g. divide to getSegmentNum and square to getSegmentCount.
	 */
	public static class RangedRepresentation extends Representation implements LongMath {
		public final SegmentBase.MultiSegmentBase segmentBase;

		public RangedRepresentation(long periodDurationUs, MediaFormat format, List<BaseUrl> segments, SegmentBase.MultiSegmentBase base,
									List<TrackKey> inbandEventStreams, List<TrackKey> essentialProperties, List<TrackKey> supplementalProperties) {
			super(periodDurationUs, format, segments, base, inbandEventStreams, essentialProperties, supplementalProperties);
			segmentBase = base;
		}

		@Override
		public long negate(long value) {
			return segmentBase.getSegmentTimeUs(value);
		}

		@Override
		public long multiply(long a, long b) {
			// With an explicit segment timeline, no time is computed and this fixed constant is
			// returned.
			if (segmentBase.segmentTimeline != null) {
				return -9223372036854775807L;
			}
			long firstAvailable = segmentBase.getFirstAvailableSegmentNum(a, b);
			// E.g. first 10 and count 5 give segment 15; with its start at 30000000, duration
			// 2000000 and an availability offset of 500000, the result is 31500000.
			long segmentNum = segmentBase.getAvailableSegmentCount(a, b) + firstAvailable;
			long timeUs = segmentBase.getSegmentTimeUs(segmentNum);
			return segmentBase.getSegmentDurationUs(segmentNum, a) + timeUs - segmentBase.availabilityTimeOffsetUs;
		}

		@Override
		public Fraction toFraction(long value) {
			return segmentBase.getSegmentUrl(this, value);
		}

		@Override
		public long add(long a, long b) {
			return segmentBase.getSegmentDurationUs(a, b);
		}

		@Override
		public long subtract(long a, long b) {
			return segmentBase.getFirstAvailableSegmentNum(a, b);
		}

		@Override
		public long divide(long a, long b) {
			return segmentBase.getSegmentNum(a, b);
		}

		@Override
		public boolean isZero() {
			return segmentBase.isExplicit();
		}

		@Override
		public long getMaxValue() {
			return segmentBase.startNumber;
		}

		@Override
		public long remainder(long a, long b) {
			return segmentBase.getAvailableSegmentCount(a, b);
		}

		@Override
		public long square(long value) {
			return segmentBase.getSegmentCount(value);
		}

		@Override
		public String getBaseUrl() {
			return null;
		}

		@Override
		public LongMath getSegmentIndex() {
			return this;
		}

		@Override
		public Fraction getInitializationSegment() {
			return null;
		}
	}

	public static class SegmentBaseRepresentation extends Representation {
		public final Fraction initialization;
		public final SingleSegmentIndex segmentIndex;
		public final String baseUrl;

		public SegmentBaseRepresentation(long periodDurationUs, MediaFormat format, List<BaseUrl> segments, SegmentBase.SingleSegmentBase base,
										 List<TrackKey> inbandEventStreams, List<TrackKey> essentialProperties, List<TrackKey> supplementalProperties, String baseUrl, long timescaleUs) {
			super(periodDurationUs, format, segments, base, inbandEventStreams, essentialProperties, supplementalProperties);
			Uri.parse(segments.get(0).url);
			long d = base.indexLength;
			// Only a positive indexLength yields an index range; e.g. indexStart 1000 and length
			// 200 give Fraction(null, 1000, 200), while 0 leaves it null.
			initialization = (d <= 0L) ? null : new Fraction(null, base.indexStart, d);
			this.baseUrl = baseUrl;
			// Built only when there is no index range, spanning 0 to timescaleUs, so exactly one
			// of the two is non-null.
			segmentIndex = (initialization == null) ? new SingleSegmentIndex(new Fraction(null, 0L, timescaleUs)) : null;
		}

		@Override
		public String getBaseUrl() {
			return baseUrl;
		}

		@Override
		public LongMath getSegmentIndex() {
			return segmentIndex;
		}

		@Override
		public Fraction getInitializationSegment() {
			return initialization;
		}
	}
}
