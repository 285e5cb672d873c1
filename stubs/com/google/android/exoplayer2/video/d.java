package com.google.android.exoplayer2.video;

/**
 * Stand-in for ExoPlayer's VideoRendererEventListener as the app's copy of its event dispatcher
 * names it (the shrinker's name kept). The library keeps the dispatcher's listener private and
 * runs its own dispatcher; this one carries only the listener the app's copy reads.
 */
public interface d extends VideoRendererEventListener {

    /** VideoRendererEventListener.EventDispatcher. */
    final class a {
        public final d b;

        public a(d listener) {
            this.b = listener;
        }
    }
}
