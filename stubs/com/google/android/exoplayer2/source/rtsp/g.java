package com.google.android.exoplayer2.source.rtsp;

/**
 * Stand-in for ExoPlayer's RtspClient. The library keeps its RTSP internals package-private and runs its own; this stand-in (the
 * shrinker's name kept) carries only the members the app's copy of the callback touches.
 */
public abstract class g {
    /** The message channel. */
    public k j;
}
