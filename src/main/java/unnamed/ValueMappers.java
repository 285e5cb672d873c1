package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Values taken from lists, answers, the player, the page view, a language argument and the
 * network's servers.
 */
public final class ValueMappers {
    public static final Function<List<String>, String> FIRST = list -> list.get(0);
    /** The media type of an answer's body. */
    public static final Function<ResponseBody, MediaType> RESPONSE_TYPE = ResponseBody::contentType;
    public static final Function<ErrorInfo, String> LANGUAGE = ErrorInfo::getCode;

    public static final Function<Plugin, List<CommandEntry>> SUBTITLE_TRACKS = Plugin::getSubtitlePIDs;

    public static final Function<Plugin, Long> DURATION_MS = Plugin::getDuration;

    public static final Function<Plugin, Drawable> BACKGROUND = Plugin::getSurfaceBackground;

    public static final Function<SmbFileInfo, String> SERVER_NAME = server -> server.name;

    /** The page view's chroma key. */
    public static final Function<Object, Integer> CHROMA_KEY = page -> ((BridgeContext) page).getChromaKey();

    private ValueMappers() {
    }
}
