package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

/**
 * Immutable media metadata, made only through Builder. Every field may be null, meaning unset, and
 * EMPTY has all of them null.
 */
public final class MediaMetadata implements Bundleable {

    /**
     * Public mutable fields. build() copies these references as they are, so arrays and the extras
     * Bundle end up shared with the built object.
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
        public MediaRating rating;
        public MediaRating userRating;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Uri mediaUri;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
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
         * Replaces the held artwork unless it is of type 3 and the new type isn't. So type 3
         * artwork is only replaced by more type 3 artwork, while the first data set is always
         * taken. The caller's array is cloned, so later writes to it don't reach this builder, and
         * null data throws.
         */
        public Builder setArtworkData(byte[] data, int dataType) {
            if (artworkData == null || DeviceBuild.areEqual(dataType, 3) || !DeviceBuild.areEqual(artworkDataType, 3)) {
                artworkData = data.clone();
                artworkDataType = dataType;
            }

            return this;
        }

        public Builder() {
        }

        /**
         * Used by buildUpon() to start from an existing object. The artworkData array and extras
         * Bundle are shared with the source, not copied.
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
            // The builder keeps only year. Reading releaseYear is equivalent because the
            // constructor sets both from the same value, so a buildUpon() round trip keeps it.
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
    public final MediaRating rating;
    public final MediaRating userRating;
    /**
     * Set straight from the builder's array, so the builder and this object hold the same array.
     */
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Uri mediaUri;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isPlayable;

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
     * Has every field null. Two empty objects compare equal and share one hash.
     */
    public static final MediaMetadata EMPTY;

    public static final Bundleable.Creator<MediaMetadata> FROM_BUNDLE;

    static {
        EMPTY = new Builder().build();
        FROM_BUNDLE = androidx.room.a.e;
    }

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
     * Base-36 string of n. For example, 35 gives "z", 36 gives "10", 1000 gives "rs", and negative
     * values get a leading "-".
     */
    public static String keyOf(int n) {
        return Integer.toString(n, 36);
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Compares artworkData by content and skips extras, so objects differing only in extras are
     * equal. year is left out because it always matches releaseYear. hashCode must keep this exact
     * set of fields.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals;
        if (this == o) {
            return true;
        }

        // Exact class match. Since the class is final, this only rejects other types.
        if (o == null || MediaMetadata.class != o.getClass()) {
            return false;
        }
        MediaMetadata mediaMetadata = (MediaMetadata)o;
        if (!DeviceBuild.areEqual((Object)this.title, (Object)mediaMetadata.title)
                || !DeviceBuild.areEqual((Object)this.artist, (Object)mediaMetadata.artist)
                || !DeviceBuild.areEqual((Object)this.albumTitle, (Object)mediaMetadata.albumTitle)
                || !DeviceBuild.areEqual((Object)this.albumArtist, (Object)mediaMetadata.albumArtist)
                || !DeviceBuild.areEqual((Object)this.displayTitle, (Object)mediaMetadata.displayTitle)
                || !DeviceBuild.areEqual((Object)this.subtitle, (Object)mediaMetadata.subtitle)
                || !DeviceBuild.areEqual((Object)this.description, (Object)mediaMetadata.description)
                || !DeviceBuild.areEqual((Object)this.artworkUri, (Object)mediaMetadata.artworkUri)
                || !DeviceBuild.areEqual((Object)this.rating, (Object)mediaMetadata.rating)
                || !DeviceBuild.areEqual((Object)this.userRating, (Object)mediaMetadata.userRating)
                || !Arrays.equals(this.artworkData, mediaMetadata.artworkData)
                || !DeviceBuild.areEqual((Object)this.artworkDataType, (Object)mediaMetadata.artworkDataType)
                || !DeviceBuild.areEqual((Object)this.mediaUri, (Object)mediaMetadata.mediaUri)
                || !DeviceBuild.areEqual((Object)this.trackNumber, (Object)mediaMetadata.trackNumber)
                || !DeviceBuild.areEqual((Object)this.totalTrackCount, (Object)mediaMetadata.totalTrackCount)
                || !DeviceBuild.areEqual((Object)this.folderType, (Object)mediaMetadata.folderType)
                || !DeviceBuild.areEqual((Object)this.isPlayable, (Object)mediaMetadata.isPlayable)
                || !DeviceBuild.areEqual((Object)this.releaseYear, (Object)mediaMetadata.releaseYear)
                || !DeviceBuild.areEqual((Object)this.recordingYear, (Object)mediaMetadata.recordingYear)
                || !DeviceBuild.areEqual((Object)this.recordingMonth, (Object)mediaMetadata.recordingMonth)
                || !DeviceBuild.areEqual((Object)this.recordingDay, (Object)mediaMetadata.recordingDay)
                || !DeviceBuild.areEqual((Object)this.releaseMonth, (Object)mediaMetadata.releaseMonth)
                || !DeviceBuild.areEqual((Object)this.releaseDay, (Object)mediaMetadata.releaseDay)
                || !DeviceBuild.areEqual((Object)this.writer, (Object)mediaMetadata.writer)
                || !DeviceBuild.areEqual((Object)this.composer, (Object)mediaMetadata.composer)
                || !DeviceBuild.areEqual((Object)this.conductor, (Object)mediaMetadata.conductor)
                || !DeviceBuild.areEqual((Object)this.discNumber, (Object)mediaMetadata.discNumber)
                || !DeviceBuild.areEqual((Object)this.totalDiscCount, (Object)mediaMetadata.totalDiscCount)
                || !DeviceBuild.areEqual((Object)this.genre, (Object)mediaMetadata.genre)
                || !DeviceBuild.areEqual((Object)this.compilation, (Object)mediaMetadata.compilation)
                || !DeviceBuild.areEqual((Object)this.station, (Object)mediaMetadata.station)) {
            equals = false;
        }
        else {
            equals = true;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, with artworkData hashed by content. A null array hashes to 0, and
        // extras is excluded.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle, this.albumArtist, this.displayTitle, this.subtitle, this.description, this.artworkUri, this.rating, this.userRating, Arrays.hashCode(this.artworkData), this.artworkDataType, this.mediaUri, this.trackNumber, this.totalTrackCount, this.folderType, this.isPlayable, this.releaseYear, this.recordingYear, this.recordingMonth, this.recordingDay, this.releaseMonth, this.releaseDay, this.writer, this.composer, this.conductor, this.discNumber, this.totalDiscCount, this.genre, this.compilation, this.station});    }
}
