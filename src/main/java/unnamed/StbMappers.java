package unnamed;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

/**
 * Readings of the player, the page and the network shares the portal's calls make.
 */
public final class StbMappers {
    /** The player's video track, whose stereo layout GetXXXConversionMode reports. */
    public static final Function<Plugin, Optional<CommandEntry>> STEREO_SOURCE = Plugin::getVideoPID;

    /** The options after a Play URL ("atrack:1 position:30"), one per word. */
    public static final Function<String, String[]> SPLIT_PARAMS = params -> params.trim().split("\\s+");

    public static final Function<Plugin, Optional<CommandEntry>> AUDIO_TRACK = Plugin::getAudioPID;

    public static final Function<BridgeContext, Uri> PAGE_URL = BridgeContext::getBaseUri;

    public static final Function<SmbFileInfo, String> SHARE_NAME = share -> share.name;

    private StbMappers() {
    }
}
