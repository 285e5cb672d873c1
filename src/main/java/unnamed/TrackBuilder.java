package unnamed;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import java.util.List;
import java.util.function.Function;

/**
 * Builds a player track from a VLC track description and the media's elementary track of the same
 * id (type code: IMedia.Track.Type). "Disable" (id -1) is the disabled track; the one with the
 * player's current id is selected.
 */
public final class TrackBuilder implements Function<MediaPlayer.TrackDescription, TrackInfo> {
    public final List<IMedia.Track> tracks;
    public final int vlcType;
    public final TrackType type;
    public final int selectedId;

    public TrackBuilder(List<IMedia.Track> tracks, int vlcType, TrackType type, int selectedId) {
        this.tracks = tracks;
        this.vlcType = vlcType;
        this.type = type;
        this.selectedId = selectedId;
    }

    @Override
    public TrackInfo apply(MediaPlayer.TrackDescription description) {
        IMedia.Track track = tracks.stream()
                .filter(t -> t.type == vlcType && t.id == description.id)
                .findFirst().orElse(null);
        String language = track != null && track.language != null ? track.language : "";
        String shortLanguage = language.length() > 2 ? language.substring(0, 2) : language;
        return new TrackInfo(description.id == -1, type, description.id, description.name, null,
                new String[]{language, shortLanguage}, track != null ? track.codec : null, null, 0, 0, 0, "",
                Compatibility.SUPPORTED, description.id == selectedId, StereoMode.NONE);
    }
}
