package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener as the app's copy of its event dispatcher
 * names it. The library keeps the dispatcher's listener private and runs its own dispatcher; this
 * one carries only the listener the app's copy reads.
 */
public interface AudioEventListener extends AudioRendererEventListener {

    /** AudioRendererEventListener.EventDispatcher. */
    final class Holder {
        public final AudioEventListener listener;

        public Holder(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
