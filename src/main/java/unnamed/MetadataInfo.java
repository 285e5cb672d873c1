/*
 * Holds the tag metadata of one media item, read from a JSON object with one key per field, and
 * immutable once built.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Value;

@Value
public class MetadataInfo {

    @JsonProperty("album")
    String album;
    /**
     * Snake_case JSON keys map to camelCase fields here and for encoded_by.
     */
    @JsonProperty("album_artist")
    String albumArtist;
    @JsonProperty("artist")
    String artist;
    @JsonProperty("comment")
    String comment;
    @JsonProperty("composer")
    String composer;
    @JsonProperty("copyright")
    String copyright;
    @JsonProperty("date")
    String date;
    /**
     * The JSON key is disc while the field and its getter are named disk.
     */
    @JsonProperty("disc")
    String disk;
    @JsonProperty("encoder")
    String encoder;
    @JsonProperty("encoded_by")
    String encodedBy;
    @JsonProperty("filename")
    String filename;
    @JsonProperty("genre")
    String genre;
    @JsonProperty("language")
    String language;
    @JsonProperty("performer")
    String performer;
    @JsonProperty("publisher")
    String publisher;
    @JsonProperty("title")
    String title;
    /**
     * Track and disc are kept as strings, not numbers.
     */
    @JsonProperty("track")
    String track;
    /**
     * The only list-valued field; each other field is a single string.
     */
    @JsonProperty("titles")
    List<String> titles;
    @JsonProperty("infoCurtitle")
    String infoCurtitle;

    /**
     * Each parameter carries the same JSON key as its field, so a key absent from the input
     * arrives here as null.
     */
    public MetadataInfo(@JsonProperty("album") String album, @JsonProperty("album_artist") String albumArtist,
                        @JsonProperty("artist") String artist, @JsonProperty("comment") String comment,
                        @JsonProperty("composer") String composer, @JsonProperty("copyright") String copyright,
                        @JsonProperty("date") String date, @JsonProperty("disc") String disk,
                        @JsonProperty("encoder") String encoder, @JsonProperty("encoded_by") String encodedBy,
                        @JsonProperty("filename") String filename, @JsonProperty("genre") String genre,
                        @JsonProperty("language") String language, @JsonProperty("performer") String performer,
                        @JsonProperty("publisher") String publisher, @JsonProperty("title") String title,
                        @JsonProperty("track") String track, @JsonProperty("titles") List<String> titles,
                        @JsonProperty("infoCurtitle") String infoCurtitle) {
        this.album = album;
        this.albumArtist = albumArtist;
        this.artist = artist;
        this.comment = comment;
        this.composer = composer;
        this.copyright = copyright;
        this.date = date;
        this.disk = disk;

        this.encoder = encoder;
        this.encodedBy = encodedBy;
        this.filename = filename;
        this.genre = genre;
        this.language = language;
        this.performer = performer;
        this.publisher = publisher;
        this.title = title;
        this.track = track;
        // The list reference is stored as passed, so later changes to that list show through this
        // otherwise immutable value.
        this.titles = titles;
        this.infoCurtitle = infoCurtitle;
    }

}
