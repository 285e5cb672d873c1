package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * The tracks of one group of an ExoPlayer renderer, as the player lists them: the id is the
 * group's 1-based index (what selectTrack and TrackGroupConsumer take), the name comes from the
 * track name provider, support from the renderer (4 supported, 3 beyond capabilities).
 */
public final class TrackFormatMapper implements Function<Integer, Stream<CommandEntry>> {
    public final ExoPlayer2 player;
    public final TrackGroupArray groups;
    public final TrackType type;
    public final MappingTrackSelector.MappedTrackInfo trackInfo;
    public final TrackSelection selection;
    public final int rendererIndex;

    public TrackFormatMapper(ExoPlayer2 player, TrackGroupArray groups, TrackType type,
                             MappingTrackSelector.MappedTrackInfo trackInfo, TrackSelection selection, int rendererIndex) {
        this.player = player;
        this.groups = groups;
        this.type = type;
        this.trackInfo = trackInfo;
        this.selection = selection;
        this.rendererIndex = rendererIndex;
    }

    @Override
    public Stream<CommandEntry> apply(Integer groupIndex) {
        TrackGroup group = groups.get(groupIndex);
        return IntStream.range(0, group.length).mapToObj(trackIndex -> {
            Format format = group.getFormat(trackIndex);
            int support = trackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
            Compatibility compatibility = support == 4 ? Compatibility.SUPPORTED
                    : support == 3 ? Compatibility.FORMAT_EXCEEDS_CAPABILITIES : Compatibility.NOT_SUPPORTED;
            String language = format.language != null ? format.language : "";
            return new TrackInfo(false, type, groupIndex + 1, player.trackNameProvider.getTrackName(format), format.label,
                    new String[]{language, language.length() > 2 ? language.substring(0, 2) : language},
                    format.codecs, format.sampleMimeType, format.bitrate, 0, 0,
                    format.sampleMimeType != null ? format.sampleMimeType : "", compatibility,
                    player.isTrackSelected(selection, group, trackIndex), StereoMode.NONE);
        });
    }
}
