package com.google.android.exoplayer2.source.rtsp;

/**
 * Stand-in for ExoPlayer's RtpDataLoadable. The library keeps its RTSP internals package-private and runs its own; this stand-in (the
 * shrinker's name kept) carries only the members the app's copy of the callback touches.
 */
public abstract class c {
    /** The holder of the loadable's event listener. */
    public Object c;
}
