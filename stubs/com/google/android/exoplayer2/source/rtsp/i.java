package com.google.android.exoplayer2.source.rtsp;

/**
 * Stand-in for ExoPlayer's RtspMediaPeriod. The library keeps its RTSP internals package-private and runs its own; this stand-in (the
 * shrinker's name kept) carries only the members the app's copy of the callback touches.
 */
public abstract class i {
    /** The RTSP client. */
    public g d;

    /** Whether RTP goes interleaved over the RTSP connection. */
    public boolean V;

    /** Sets the tracks up once every loadable knows its transport. */
    public abstract void e();

    /** The listener of one RTP loadable. */
    public abstract static class d {
        public final i this$0;

        /** The transport the loadable reported. */
        public String c;

        public d(i period) {
            this.this$0 = period;
        }
    }
}
