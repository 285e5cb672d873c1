package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's RtspMessageChannel. The library keeps its RTSP internals package-private and runs its own; this stand-in (the
 * shrinker's name kept) carries only the members the app's copy of the callback touches.
 */
public abstract class k {
    /** The message listener. */
    public Object a;

    /** The listeners of interleaved binary data by channel id. */
    public final Map<Integer, b> c = new HashMap<>();

    /** Whether the channel is closed. */
    public boolean f;

    /** InterleavedBinaryDataListener. */
    public interface b {
        void onInterleavedBinaryDataReceived(byte[] data);
    }

    /** The sender of messages over the channel's output stream. */
    public abstract static class g {
        public final k this$0;
        public final OutputStream a;

        public g(k channel, OutputStream out) {
            this.this$0 = channel;
            this.a = out;
        }
    }
}
