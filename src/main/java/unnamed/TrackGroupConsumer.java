/*
 * An IntConsumer that, for a renderer index n, logs the first format of each of that renderer's
 * track groups and then sets that renderer's selection override on the player's
 * DefaultTrackSelector. The rendererIndex field is a one-based group choice. A value from 1 to the
 * number of groups selects the first track of that group, and any other value passes a null
 * override. Each call starts from the selector's current parameters, so the other settings are
 * kept.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.IntConsumer;
import java.util.stream.IntStream;

import java.util.Objects;

public final class TrackGroupConsumer implements IntConsumer {
    public final ExoPlayer2 player;
    public final MappingTrackSelector.MappedTrackInfo trackProvider;
    public final int rendererIndex;

    public TrackGroupConsumer(final ExoPlayer2 player, final MappingTrackSelector.MappedTrackInfo trackProvider, final int rendererIndex) {
        this.player = player;
        this.trackProvider = trackProvider;
        this.rendererIndex = rendererIndex;
    }

    @Override
    public final void accept(final int n) {
        final ExoPlayer2 player = this.player;
        final MappingTrackSelector.MappedTrackInfo trackProvider = this.trackProvider;
        final int rendererIndex = this.rendererIndex;
        Objects.requireNonNull(player);
        // The argument n is the renderer index in the mapped track info, and the override below is
        // applied to this renderer's groups.
        final TrackGroupArray trackGroupInfo = trackProvider.getTrackGroups(n);
        final int length = trackGroupInfo.length;
        final LOG.Logger logger = LOG.INSTANCE;
        // Passes each group's first format, as a log string, to the logger's d method; a group
        // with no formats would make getFormat(0) throw.
        IntStream.range(0, length).mapToObj(trackGroupInfo::get).map(group -> group.getFormat(0)).map(Format::toLogString).forEach(logger::d);
        DefaultTrackSelector.SelectionOverride override;
        // Example: with 3 groups, a rendererIndex of 2 picks group 1, while 0 or 4 gives a null
        // override.
        if (rendererIndex > 0 && rendererIndex <= trackGroupInfo.length) {
            // The track array {0} limits the selection to the first track of group rendererIndex -
            // 1.
            override = new DefaultTrackSelector.SelectionOverride(rendererIndex - 1, new int[] { 0 }, 0);
        }
        else {
            override = null;
        }
        final DefaultTrackSelector selector = player.trackSelector;
        // buildUpon copies the current parameters, so setting them back changes only this
        // renderer's override.
        final DefaultTrackSelector.ParametersBuilder builder = selector.getParameters().buildUpon();
        builder.setSelectionOverride(n, trackGroupInfo, override);
        selector.setParameters(builder.build());
    }
}
