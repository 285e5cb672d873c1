/*
 * Packs several unrelated stream-mapping steps into one Function. The constructor chosen sets kind
 * and stores its two arguments in first and second, and apply casts them back and dispatches on
 * kind. The steps turn a renderer index into a stream of track entries, a storage device into
 * numbered disk info, or a script target into a resolved value. A context becomes mapped results
 * over a provider's targets, with a kind 4 instance built to resolve each target.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.concurrent.atomic.AtomicInteger;

public final class PipelineFunction implements Function {
    public final Object first;
    public final Object second;
    /**
     * Ranges from 0 to 4; the (Context, String) and (Context, RequestSource) constructors are told
     * apart only by the static type of the second argument.
     */
    public final int kind;

    public PipelineFunction(ExoPlayer2 player, MappingTrackSelector.MappedTrackInfo config) {
        this.kind = 0;
        this.first = player;
        this.second = config;
    }

    public PipelineFunction(SubtitleParser parser, AtomicInteger counter) {
        this.kind = 1;
        this.first = parser;
        this.second = counter;
    }

    public PipelineFunction(Context context, String script) {
        this.kind = 2;
        this.first = context;
        this.second = script;
    }

    public PipelineFunction(WebFaceJsBridge bridge, RequestSource source) {
        this.kind = 3;
        this.first = bridge;
        this.second = source;
    }

    public PipelineFunction(Context context, RequestSource source) {
        this.kind = 4;
        this.first = context;
        this.second = source;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 4 is served by the default branch.
        switch (this.kind) {
            case 0: {
                ExoPlayer2 exoPlayer = (ExoPlayer2) this.first;
                MappingTrackSelector.MappedTrackInfo trackInfo = (MappingTrackSelector.MappedTrackInfo) this.second;
                // For kind 0 the input must be an Integer renderer index, and the result is a
                // Stream.
                Integer rendererIndex = (Integer) obj;
                TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
                TrackSelection selected = exoPlayer.trackSelections.get(rendererIndex);
                Stream stream;
                // A renderer with no track groups yields an empty stream without its type being
                // looked up.
                if (groups.length > 0) {
                    int rendererType = exoPlayer.exoPlayer.getRendererType(rendererIndex);
                    TrackType trackKind;
                    if (rendererType == C.TRACK_TYPE_AUDIO) {
                        trackKind = TrackType.AUDIO;
                    } else if (rendererType == C.TRACK_TYPE_VIDEO) {
                        trackKind = TrackType.VIDEO;
                    } else if (rendererType == C.TRACK_TYPE_TEXT) {
                        trackKind = TrackType.SUBTITLES;
                    } else {
                        // Unknown renderer types are logged, and their groups are still mapped
                        // with the tag NONE.
                        Logger.TREE.error("Unknown renderer type %s", new Object[] {rendererType});
                        trackKind = TrackType.NONE;
                    }
                    // TrackFormatMapper expands each group index from 0 to groups.length - 1 into
                    // entries, and the entries are joined in index order.
                    stream = IntStream.range(0, groups.length).boxed()
                            .flatMap(new TrackFormatMapper(exoPlayer, groups, trackKind, trackInfo, selected, rendererIndex));
                } else {
                    stream = Stream.empty();
                }
                return stream;
            }
            case 1:
                // getAndIncrement numbers the devices in call order from the counter's current
                // value, such as 0, 1, 2 for three devices, and the numbers stay unique even when
                // threads share the counter.
                return ((SubtitleParser) this.first).buildDiskInfo((StorageDevice) obj, ((AtomicInteger) this.second).getAndIncrement());
            case 2:
                return ((ScriptTarget) obj).resolve((Context) this.first, (String) this.second);
            case 3: {
                TargetProvider provider = (WebFaceJsBridge) this.first;
                RequestSource source = (RequestSource) this.second;
                Context context = (Context) obj;
                // Each target is resolved by a new kind 4 function using this context and the
                // source's URL, and each result then passes through TO_RESULT.
                return provider.getTargets().flatMap(new PipelineFunction(context, source)).map(ResultMappers.TO_RESULT);
            }
            default:
                // Works like kind 2, except the string passed is the request source's URL.
                return ((ScriptTarget) obj).resolve((Context) this.first, ((RequestSource) this.second).getUrl());
        }
    }
}
