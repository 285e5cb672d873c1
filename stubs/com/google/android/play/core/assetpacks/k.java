package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Core's asset pack state listener (not served; the shrinker's name is kept).
 */
public interface k {
}
