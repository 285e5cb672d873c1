package unnamed;

/**
 * One resource of a media server item: the stream URL and what the server says of it.
 */
public final class CachedTrack {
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
}
