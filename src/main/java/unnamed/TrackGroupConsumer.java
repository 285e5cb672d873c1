package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.IntConsumer;
import java.util.stream.IntStream;

import java.net.CookieManager;
import java.util.Objects;

public final class TrackGroupConsumer implements IntConsumer {
    public final ExoPlayer2 player;
    public final ProviderConfig.ProviderConfigBuilder trackProvider;
    public final int rendererIndex;

    public TrackGroupConsumer(final ExoPlayer2 player, final ProviderConfig.ProviderConfigBuilder trackProvider, final int rendererIndex) {
        this.player = player;
        this.trackProvider = trackProvider;
        this.rendererIndex = rendererIndex;
    }

    @Override
    public final void accept(final int n) {
        final ExoPlayer2 player = this.player;
        final ProviderConfig.ProviderConfigBuilder trackProvider = this.trackProvider;
        final int rendererIndex = this.rendererIndex;
        final CookieManager cookieManager = ExoPlayer2.cookieManager;
        Objects.requireNonNull(player);
        // n indexes trackGroups; an out-of-range n throws ArrayIndexOutOfBoundsException.
        final TrackGroupInfo trackGroupInfo = trackProvider.trackGroups[n];
        final int length = trackGroupInfo.length;
        final LOG.Logger logger = LOG.INSTANCE;
        // Logs every format in the group before the selection changes.
        IntStream.range(0, length).mapToObj(new IndexedMapper(trackGroupInfo)).flatMap(FieldExtractor.INDEXED_STREAM).forEach(FormatLogger.INSTANCE);
        PlayerTrackSelector.TrackOverride override;
        // rendererIndex is 1-based. With length 5, rendererIndex 3 gives 2. Values of 0, below 0
        // or above length give a null override.
        if (rendererIndex > 0 && rendererIndex <= trackGroupInfo.length) {
            override = new PlayerTrackSelector.TrackOverride(rendererIndex - 1, new int[] { 0 }, 0);
        }
        else {
            override = null;
        }
        final PlayerTrackSelector selector = player.trackSelector;
        // Starts from the selector's current parameters, so only this group's override changes.
        final PlayerTrackSelector.ParamsBuilder builder = new PlayerTrackSelector.ParamsBuilder(selector.paramsRef.get(), null);
        builder.setOverride(n, trackGroupInfo, override);
        selector.setParams(builder.build());
    }
}
