// Stand-in for ijkplayer's MediaInfo: the stream metadata IjkMediaPlayer reports.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public IjkMediaMeta mMeta;
}
