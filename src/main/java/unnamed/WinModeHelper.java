package unnamed;

import android.view.View;

import java.util.Optional;

/**
 * SetWinMode: kind 4 puts the video over the page or under it, kind 5 the page over the video.
 */
public final class WinModeHelper {
    private WinModeHelper() {
    }

    public static void apply(SubtitleParser parser, int kind, Optional<?> window) {
        if (kind == 4) {
            window.ifPresent(player -> ((Plugin) player).setOnFront(parser.topWinPlayer));
        } else if (parser.topWinOverlay) {
            window.ifPresent(page -> parser.mainHandler.post(((View) page)::bringToFront));
        }
    }
}
