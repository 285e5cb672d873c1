package unnamed;

import java.util.List;

/**
 * An item of a media server listing: its name and its resources (the streams it can be played
 * from).
 */
public final class ProfileRecord extends UPnPMediaFolder<MediaInfo> implements ProfileEntry {
    public final String name;
    public final List<CachedTrack> tracks;

    public ProfileRecord(String name, List<CachedTrack> tracks) {
        this.name = name;
        this.tracks = tracks;
        items.addAll(tracks);
    }

    @Override
    public String getName() {
        return name;
    }
}
