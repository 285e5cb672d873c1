/*
 * Four stereo modes: none, mono, top-bottom and left-right.
 */
package unnamed;

public enum StereoMode {
    NONE,
    MONO,
    TOP_BOTTOM,
    LEFT_RIGHT,
}
