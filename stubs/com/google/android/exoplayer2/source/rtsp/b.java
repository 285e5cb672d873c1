package com.google.android.exoplayer2.source.rtsp;

/**
 * Stand-in for ExoPlayer's RtpDataChannel. The library keeps its RTSP internals package-private and runs its own; this stand-in (the
 * shrinker's name kept) carries only the members the app's copy of the callback touches.
 */
public interface b {
    /** The local port, the id its interleaved data arrives under. */
    int g();

    /** The listener for interleaved data, or null when the channel takes none. */
    k.b j();
}
