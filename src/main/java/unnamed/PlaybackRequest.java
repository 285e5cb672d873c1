package unnamed;

import java.util.Optional;

/**
 * An item the portal asks the player to play: its URI and, for a UPnP item, what the server tells
 * about it (type 6).
 */
public class PlaybackRequest implements ProfileSettings2 {
    public String uri;
    public String title;
    public String mimeType;
    public java.net.URI sourceUri;
    public long duration;
    public long bitrate;
    public long startTime;
    public long endTime;
    public long position;
    public long size;
    public int type;

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(uri);
    }

    @Override
    public void setUrl(String url) {
        this.uri = url;
    }

    @Override
    public Optional<Long> startPosition() {
        return Optional.of(position);
    }

    @Override
    public Optional<String> getDisplayTitle() {
        return Optional.ofNullable(title);
    }
}
