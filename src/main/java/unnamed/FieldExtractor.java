package unnamed;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import java.util.function.Function;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class FieldExtractor {
    /** A track's pid. */
    public static final Function<CommandEntry, Integer> RESOURCE_ID = CommandEntry::getId;
    public static final Function<Plugin, String> SUBTITLE_ENCODING = Plugin::getSubtitlesEncoding;
    public static final Function<SurfaceView, Drawable> SURFACE_BACKGROUND = SurfaceView::getBackground;
    public static final Function<MediaPlayer, Integer> MEDIA_PLAYER_DURATION = MediaPlayer::getDuration;

    public static final Function<IjkMediaPlayer, Boolean> IJK_IS_PLAYING = IjkMediaPlayer::isPlaying;

    public static final Function<org.videolan.libvlc.MediaPlayer, Long> VLC_TIME = org.videolan.libvlc.MediaPlayer::getTime;

    private FieldExtractor() {
    }

    /** The signature check's step that wraps each token in a builder. */
    public static final Function<String, StringBuilder> NEW_STRING_BUILDER = StringBuilder::new;
}
