package unnamed;

import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

/**
 * A stream the portal asks to play: the player solution, the URL as the portal gave it, and for
 * media server items the resource to play and what the server says of it.
 */
@Getter
@Setter
public class MediaRequest implements ProfileSettings2 {
    public String solution;
    public String url;
    public String stbFactoryUrl;
    public String resource;
    public String title;
    public String album;
    public String artist;
    public String genre;
    public String duration;
    public Long size;
    public Long bitrate;
    public String resolution;
    public int sourceType;
    public String protocolInfo;
    public Long startTime;

    public MediaRequest() {
    }

    public MediaRequest(MediaRequest other) {
        solution = other.solution;
        url = other.url;
        stbFactoryUrl = other.stbFactoryUrl;
        resource = other.resource;
        title = other.title;
        album = other.album;
        artist = other.artist;
        genre = other.genre;
        duration = other.duration;
        size = other.size;
        bitrate = other.bitrate;
        resolution = other.resolution;
        sourceType = other.sourceType;
        protocolInfo = other.protocolInfo;
        startTime = other.startTime;
    }

    /** The URL as the portal gave it. */
    public Optional<String> findUrl() {
        return Optional.ofNullable(url);
    }

    /** What the player opens: a media server item's resource, else the URL. */
    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(resource != null ? resource : url);
    }

    @Override
    public Optional<Long> startPosition() {
        return Optional.ofNullable(startTime);
    }

    @Override
    public Optional<String> getDisplayTitle() {
        return Optional.ofNullable(title);
    }
}
