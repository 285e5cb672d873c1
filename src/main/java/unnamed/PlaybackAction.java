package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Two player object calls. With stream settings: hands a play request to the current player on the
 * main thread. With a viewport: places the current player's video there.
 */
public final class PlaybackAction implements Consumer<Object> {
    public final JavascriptPlayerBridge bridge;
    public final Object settings;

    public PlaybackAction(JavascriptPlayerBridge bridge, PlaybackOptions options) {
        this.bridge = bridge;
        this.settings = options;
    }

    public PlaybackAction(JavascriptPlayerBridge bridge, Viewport viewport) {
        this.bridge = bridge;
        this.settings = viewport;
    }

    @Override
    public void accept(Object target) {
        if (settings instanceof PlaybackOptions) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(bridge, (PlaybackRequest) target, (PlaybackOptions) settings));
            return;
        }
        Viewport viewport = (Viewport) settings;
        ((Plugin) target).setViewport(viewport.width, viewport.height, viewport.x, viewport.y);
    }
}
