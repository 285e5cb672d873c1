// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkLibLoader (ijkplayer is not served by any
// registry): loads one of the player's native libraries.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
