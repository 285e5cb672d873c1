/*
 * Holds one immutable set of media metadata fields and converts it to and from an Android Bundle.
 * Callers fill the public fields of the nested Builder and call build, which copies the builder's
 * fields into a MediaMetadata; buildUpon goes the other way, so a copy can be changed and rebuilt.
 * toBundle writes each field under a key made by keyOf from a fixed index, and fromBundle reads
 * the same indexes back into a Builder, so the two methods must keep matching index numbers.
 * equals and hashCode compare field by field, with artwork bytes compared by content.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

/**
 * Every field is final and may be null, meaning not set; nothing here checks ranges such as month
 * or day values.
 */
public final class MediaMetadata implements Bundleable {

    /**
     * Mutable holder whose public fields can be set directly before build; any field left unset
     * stays null, and the built object keeps that null.
     */
    public static final class Builder {

        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumTitle;
        public CharSequence albumArtist;
        public CharSequence displayTitle;
        public CharSequence subtitle;
        public CharSequence description;
        public Uri artworkUri;
        public Rating rating;
        public Rating userRating;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Uri mediaUri;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
        /**
         * Feeds both year and releaseYear of the built object, since the builder has no separate
         * releaseYear field.
         */
        public Integer year;
        public Integer recordingYear;
        public Integer recordingMonth;
        public Integer recordingDay;
        public Integer releaseMonth;
        public Integer releaseDay;
        public CharSequence writer;
        public CharSequence composer;
        public CharSequence conductor;
        public Integer discNumber;
        public Integer totalDiscCount;
        public CharSequence genre;
        public CharSequence compilation;
        public CharSequence station;
        public Bundle extras;

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }

        /**
         * Replaces the artwork only when none is held yet, when the new type is 3, or when the
         * held type is not 3, so once type-3 artwork is set only another type-3 call changes it.
         * Example: after setArtworkData(a, 3), setArtworkData(b, 1) leaves a in place, while
         * setArtworkData(c, 3) replaces it. A null artworkDataType counts as not 3.
         */
        public Builder setArtworkData(byte[] data, int dataType) {
            if (artworkData == null || Util.areEqual(dataType, 3) || !Util.areEqual(artworkDataType, 3)) {
                // Clones the array so later changes the caller makes to data do not reach the
                // builder; a null data throws NullPointerException here.
                artworkData = data.clone();
                artworkDataType = dataType;
            }

            return this;
        }

        public Builder() {
        }

        /**
         * Copies field references from an existing instance for buildUpon; arrays, bundles and
         * ratings are shared with that instance, not copied.
         */
        private Builder(MediaMetadata mediaMetadata) {
            this.title = mediaMetadata.title;
            this.artist = mediaMetadata.artist;
            this.albumTitle = mediaMetadata.albumTitle;
            this.albumArtist = mediaMetadata.albumArtist;
            this.displayTitle = mediaMetadata.displayTitle;
            this.subtitle = mediaMetadata.subtitle;
            this.description = mediaMetadata.description;
            this.artworkUri = mediaMetadata.artworkUri;
            this.rating = mediaMetadata.rating;
            this.userRating = mediaMetadata.userRating;
            this.artworkData = mediaMetadata.artworkData;
            this.artworkDataType = mediaMetadata.artworkDataType;
            this.mediaUri = mediaMetadata.mediaUri;
            this.trackNumber = mediaMetadata.trackNumber;
            this.totalTrackCount = mediaMetadata.totalTrackCount;
            this.folderType = mediaMetadata.folderType;
            this.isPlayable = mediaMetadata.isPlayable;
            // Reads releaseYear, which the constructor sets equal to year, so a rebuilt copy keeps
            // the same year.
            this.year = mediaMetadata.releaseYear;
            this.recordingYear = mediaMetadata.recordingYear;
            this.recordingMonth = mediaMetadata.recordingMonth;
            this.recordingDay = mediaMetadata.recordingDay;
            this.releaseMonth = mediaMetadata.releaseMonth;
            this.releaseDay = mediaMetadata.releaseDay;
            this.writer = mediaMetadata.writer;
            this.composer = mediaMetadata.composer;
            this.conductor = mediaMetadata.conductor;
            this.discNumber = mediaMetadata.discNumber;
            this.totalDiscCount = mediaMetadata.totalDiscCount;
            this.genre = mediaMetadata.genre;
            this.compilation = mediaMetadata.compilation;
            this.station = mediaMetadata.station;
            this.extras = mediaMetadata.extras;
        }
    }

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Uri artworkUri;
    public final Rating rating;
    public final Rating userRating;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Uri mediaUri;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isPlayable;

    /**
     * Always holds the same value as releaseYear, since both come from Builder.year.
     */
    @Deprecated
    public final Integer year;

    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final CharSequence station;
    public final Bundle extras;

    /**
     * Instance with every field null, built once in the static block.
     */
    public static final MediaMetadata EMPTY;

    /**
     * Creator that rebuilds an instance through fromBundle.
     */
    public static final Bundleable.Creator<MediaMetadata> FROM_BUNDLE;

    static {
        EMPTY = new Builder().build();
        FROM_BUNDLE = MediaMetadata::fromBundle;
    }

    /**
     * Private, so instances come only from Builder.build; references are taken as given, not
     * copied.
     */
    private MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        albumTitle = builder.albumTitle;
        albumArtist = builder.albumArtist;
        displayTitle = builder.displayTitle;
        subtitle = builder.subtitle;
        description = builder.description;
        artworkUri = builder.artworkUri;
        rating = builder.rating;
        userRating = builder.userRating;
        artworkData = builder.artworkData;
        artworkDataType = builder.artworkDataType;
        mediaUri = builder.mediaUri;
        trackNumber = builder.trackNumber;
        totalTrackCount = builder.totalTrackCount;
        folderType = builder.folderType;
        isPlayable = builder.isPlayable;
        year = builder.year;
        // The deprecated year doubles as the release year.
        releaseYear = year;
        recordingYear = builder.recordingYear;
        recordingMonth = builder.recordingMonth;
        recordingDay = builder.recordingDay;
        releaseMonth = builder.releaseMonth;
        releaseDay = builder.releaseDay;
        writer = builder.writer;
        composer = builder.composer;
        conductor = builder.conductor;
        discNumber = builder.discNumber;
        totalDiscCount = builder.totalDiscCount;
        genre = builder.genre;
        compilation = builder.compilation;
        station = builder.station;
        extras = builder.extras;
    }

    /**
     * Turns a field index into its Bundle key by writing it in base 36: 0 to 9 stay as digits, 10
     * gives "a", 17 gives "h" and 31 gives "v".
     */
    public static String keyOf(int n) {
        return Integer.toString(n, 36);
    }

    /**
     * Returns a Builder preloaded with this instance's values, so a caller can change some fields
     * and build a new instance while this one stays unchanged.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals;
        if (this == o) {
            return true;
        }

        // Requires the exact class rather than any subclass.
        if (o == null || MediaMetadata.class != o.getClass()) {
            return false;
        }
        MediaMetadata mediaMetadata = (MediaMetadata)o;
        // Compares each field with Util.areEqual, which treats two nulls as equal, and artworkData
        // by content with Arrays.equals. year is not checked on its own because it always equals
        // releaseYear; extras is not compared, so instances that differ only in extras are equal.
        if (!Util.areEqual(this.title, mediaMetadata.title)
                || !Util.areEqual(this.artist, mediaMetadata.artist)
                || !Util.areEqual(this.albumTitle, mediaMetadata.albumTitle)
                || !Util.areEqual(this.albumArtist, mediaMetadata.albumArtist)
                || !Util.areEqual(this.displayTitle, mediaMetadata.displayTitle)
                || !Util.areEqual(this.subtitle, mediaMetadata.subtitle)
                || !Util.areEqual(this.description, mediaMetadata.description)
                || !Util.areEqual(this.artworkUri, mediaMetadata.artworkUri)
                || !Util.areEqual(this.rating, mediaMetadata.rating)
                || !Util.areEqual(this.userRating, mediaMetadata.userRating)
                || !Arrays.equals(this.artworkData, mediaMetadata.artworkData)
                || !Util.areEqual(this.artworkDataType, mediaMetadata.artworkDataType)
                || !Util.areEqual(this.mediaUri, mediaMetadata.mediaUri)
                || !Util.areEqual(this.trackNumber, mediaMetadata.trackNumber)
                || !Util.areEqual(this.totalTrackCount, mediaMetadata.totalTrackCount)
                || !Util.areEqual(this.folderType, mediaMetadata.folderType)
                || !Util.areEqual(this.isPlayable, mediaMetadata.isPlayable)
                || !Util.areEqual(this.releaseYear, mediaMetadata.releaseYear)
                || !Util.areEqual(this.recordingYear, mediaMetadata.recordingYear)
                || !Util.areEqual(this.recordingMonth, mediaMetadata.recordingMonth)
                || !Util.areEqual(this.recordingDay, mediaMetadata.recordingDay)
                || !Util.areEqual(this.releaseMonth, mediaMetadata.releaseMonth)
                || !Util.areEqual(this.releaseDay, mediaMetadata.releaseDay)
                || !Util.areEqual(this.writer, mediaMetadata.writer)
                || !Util.areEqual(this.composer, mediaMetadata.composer)
                || !Util.areEqual(this.conductor, mediaMetadata.conductor)
                || !Util.areEqual(this.discNumber, mediaMetadata.discNumber)
                || !Util.areEqual(this.totalDiscCount, mediaMetadata.totalDiscCount)
                || !Util.areEqual(this.genre, mediaMetadata.genre)
                || !Util.areEqual(this.compilation, mediaMetadata.compilation)
                || !Util.areEqual(this.station, mediaMetadata.station)) {
            equals = false;
        }
        else {
            equals = true;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with artworkData reduced to its content
        // hash first, so equal instances give equal hash codes even when their artwork arrays are
        // different objects.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle, this.albumArtist, this.displayTitle, this.subtitle, this.description, this.artworkUri, this.rating, this.userRating, Arrays.hashCode(this.artworkData), this.artworkDataType, this.mediaUri, this.trackNumber, this.totalTrackCount, this.folderType, this.isPlayable, this.releaseYear, this.recordingYear, this.recordingMonth, this.recordingDay, this.releaseMonth, this.releaseDay, this.writer, this.composer, this.conductor, this.discNumber, this.totalDiscCount, this.genre, this.compilation, this.station});    }

    /**
     * Each set field goes under keyOf(its index in this list); unset fields are left out.
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Object-typed fields are put directly, so a null one still gets its key, mapped to null.
        bundle.putCharSequence(keyOf(0), title);
        bundle.putCharSequence(keyOf(1), artist);
        bundle.putCharSequence(keyOf(2), albumTitle);
        bundle.putCharSequence(keyOf(3), albumArtist);
        bundle.putCharSequence(keyOf(4), displayTitle);
        bundle.putCharSequence(keyOf(5), subtitle);
        bundle.putCharSequence(keyOf(6), description);
        bundle.putParcelable(keyOf(7), artworkUri);
        // Ratings go in as nested bundles from their own toBundle; a null rating has nothing to
        // call, so its key is skipped.
        if (rating != null) {
            bundle.putBundle(keyOf(8), rating.toBundle());
        }
        if (userRating != null) {
            bundle.putBundle(keyOf(9), userRating.toBundle());
        }
        bundle.putByteArray(keyOf(10), artworkData);
        // Boxed Integer fields are written only when set, since putInt takes a primitive and
        // unboxing null would throw; an unset number therefore has no key.
        if (artworkDataType != null) {
            bundle.putInt(keyOf(11), artworkDataType);
        }
        bundle.putParcelable(keyOf(12), mediaUri);
        if (trackNumber != null) {
            bundle.putInt(keyOf(13), trackNumber);
        }
        if (totalTrackCount != null) {
            bundle.putInt(keyOf(14), totalTrackCount);
        }
        if (folderType != null) {
            bundle.putInt(keyOf(15), folderType);
        }
        if (isPlayable != null) {
            bundle.putBoolean(keyOf(16), isPlayable);
        }
        if (releaseYear != null) {
            // Key 17 carries releaseYear, which fromBundle reads back into Builder.year.
            bundle.putInt(keyOf(17), releaseYear);
        }
        if (recordingYear != null) {
            bundle.putInt(keyOf(18), recordingYear);
        }
        if (recordingMonth != null) {
            bundle.putInt(keyOf(19), recordingMonth);
        }
        if (recordingDay != null) {
            bundle.putInt(keyOf(20), recordingDay);
        }
        if (releaseMonth != null) {
            bundle.putInt(keyOf(21), releaseMonth);
        }
        if (releaseDay != null) {
            bundle.putInt(keyOf(22), releaseDay);
        }
        bundle.putCharSequence(keyOf(23), writer);
        bundle.putCharSequence(keyOf(24), composer);
        bundle.putCharSequence(keyOf(25), conductor);
        if (discNumber != null) {
            bundle.putInt(keyOf(26), discNumber);
        }
        if (totalDiscCount != null) {
            bundle.putInt(keyOf(27), totalDiscCount);
        }
        bundle.putCharSequence(keyOf(28), genre);
        bundle.putCharSequence(keyOf(29), compilation);
        bundle.putCharSequence(keyOf(30), station);
        // extras goes in as a nested bundle under the last index, 31.
        bundle.putBundle(keyOf(31), extras);
        return bundle;
    }

    /**
     * Reads each index written by toBundle back into a fresh Builder; an absent object-typed key
     * reads as null, matching an unset field.
     */
    public static MediaMetadata fromBundle(Bundle bundle) {
        Builder builder = new Builder();
        builder.title = bundle.getCharSequence(keyOf(0));
        builder.artist = bundle.getCharSequence(keyOf(1));
        builder.albumTitle = bundle.getCharSequence(keyOf(2));
        builder.albumArtist = bundle.getCharSequence(keyOf(3));
        builder.displayTitle = bundle.getCharSequence(keyOf(4));
        builder.subtitle = bundle.getCharSequence(keyOf(5));
        builder.description = bundle.getCharSequence(keyOf(6));
        builder.artworkUri = bundle.getParcelable(keyOf(7));
        // Keys for ratings and numbers are checked with containsKey first, because getInt and
        // getBoolean return 0 or false for a missing key, which would turn an unset value into a
        // real one; for example a bundle without key "d" leaves trackNumber null rather than 0.
        if (bundle.containsKey(keyOf(8))) {
            // The nested bundle is turned back into a Rating through Rating.CREATOR.
            builder.rating = Rating.CREATOR.fromBundle(bundle.getBundle(keyOf(8)));
        }
        if (bundle.containsKey(keyOf(9))) {
            builder.userRating = Rating.CREATOR.fromBundle(bundle.getBundle(keyOf(9)));
        }
        builder.artworkData = bundle.getByteArray(keyOf(10));
        if (bundle.containsKey(keyOf(11))) {
            builder.artworkDataType = bundle.getInt(keyOf(11));
        }
        builder.mediaUri = bundle.getParcelable(keyOf(12));
        if (bundle.containsKey(keyOf(13))) {
            builder.trackNumber = bundle.getInt(keyOf(13));
        }
        if (bundle.containsKey(keyOf(14))) {
            builder.totalTrackCount = bundle.getInt(keyOf(14));
        }
        if (bundle.containsKey(keyOf(15))) {
            builder.folderType = bundle.getInt(keyOf(15));
        }
        if (bundle.containsKey(keyOf(16))) {
            builder.isPlayable = bundle.getBoolean(keyOf(16));
        }
        if (bundle.containsKey(keyOf(17))) {
            // Sets Builder.year, so both year and releaseYear of the result come from key 17.
            builder.year = bundle.getInt(keyOf(17));
        }
        if (bundle.containsKey(keyOf(18))) {
            builder.recordingYear = bundle.getInt(keyOf(18));
        }
        if (bundle.containsKey(keyOf(19))) {
            builder.recordingMonth = bundle.getInt(keyOf(19));
        }
        if (bundle.containsKey(keyOf(20))) {
            builder.recordingDay = bundle.getInt(keyOf(20));
        }
        if (bundle.containsKey(keyOf(21))) {
            builder.releaseMonth = bundle.getInt(keyOf(21));
        }
        if (bundle.containsKey(keyOf(22))) {
            builder.releaseDay = bundle.getInt(keyOf(22));
        }
        builder.writer = bundle.getCharSequence(keyOf(23));
        builder.composer = bundle.getCharSequence(keyOf(24));
        builder.conductor = bundle.getCharSequence(keyOf(25));
        if (bundle.containsKey(keyOf(26))) {
            builder.discNumber = bundle.getInt(keyOf(26));
        }
        if (bundle.containsKey(keyOf(27))) {
            builder.totalDiscCount = bundle.getInt(keyOf(27));
        }
        builder.genre = bundle.getCharSequence(keyOf(28));
        builder.compilation = bundle.getCharSequence(keyOf(29));
        builder.station = bundle.getCharSequence(keyOf(30));
        builder.extras = bundle.getBundle(keyOf(31));
        return builder.build();
    }
}
