package unnamed;

import java.net.URI;

/**
 * One resource of a media server item: the stream URL and what the server says of it.
 */
public final class CachedTrack implements MediaInfo {
    public final String resource;
    public final String title;
    public final String album;
    public final String artist;
    public final String genre;
    public final String duration;
    public final Long size;
    public final Long bitrate;
    public final String resolution;
    public final String protocolInfo;

    public CachedTrack(String resource, String title, String album, String artist, String genre, String duration,
                       Long size, Long bitrate, String resolution, String protocolInfo) {
        this.resource = resource;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.genre = genre;
        this.duration = duration;
        this.size = size;
        this.bitrate = bitrate;
        this.resolution = resolution;
        this.protocolInfo = protocolInfo;
    }

    // The track as the player object plays it from the UPnP mount (MediaInfo): times in
    // milliseconds, 0 where the server gives none
    @Override
    public String getValue() {
        return resource;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Long getSize() {
        return size != null ? size : 0L;
    }

    @Override
    public Long getBitrate() {
        return bitrate != null ? bitrate : 0L;
    }

    /** The duration "H:MM:SS[.F]" the server gives. */
    @Override
    public Long getDuration() {
        if (duration == null || duration.split(":").length != 3) {
            return 0L;
        }
        String[] parts = duration.split(":");
        try {
            return (long) ((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Double.parseDouble(parts[2])) * 1000);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The content format of the protocol info "http-get:*:video/mp4:*". */
    @Override
    public String getMimeType() {
        String[] parts = protocolInfo != null ? protocolInfo.split(":") : new String[0];
        return parts.length > 2 ? parts[2] : null;
    }

    @Override
    public URI getUri() {
        return resource != null ? URI.create(resource) : null;
    }

    @Override
    public Long getStartTime() {
        return 0L;
    }

    @Override
    public Long getEndTime() {
        return getDuration();
    }

    @Override
    public Long getPosition() {
        return 0L;
    }
}
