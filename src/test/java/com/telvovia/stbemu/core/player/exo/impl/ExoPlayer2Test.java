package com.telvovia.stbemu.core.player.exo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieHandler;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ChannelSource;
import unnamed.CommandEntry;
import unnamed.Compatibility;
import unnamed.DefaultProfileSettings;
import unnamed.ExoPlayerSupplier;
import unnamed.MediaEvent;
import unnamed.PlaybackOptions;
import unnamed.Plugin;
import unnamed.StatusEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExoPlayer2Test {
    private PlayerTestHost host;

    @Before
    public void setUp() {
        host = new PlayerTestHost();
        host.manager.registerDefault("exo", R.string.player_name_exo, ExoPlayerSupplier.INSTANCE, true);
    }

    @After
    public void tearDown() {
        host.database.close();
    }

    /** One second of 16-bit mono silence at 8 kHz as a WAV file. */
    private static byte[] wav() {
        int samples = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        return b.array();
    }

    private static PlaybackOptions noOptions() {
        return new PlaybackOptions(-1, -1, -1, 0, "", new String[0], new String[0], false, 0, 0);
    }

    @Test
    public void httpStreamPlaysThroughTheDefaultPlayer() throws Exception {
        String url = PlayerTestHost.serve("/tone.wav", "audio/wav", wav());
        Plugin player = host.manager.getPlayer();
        assertTrue(player instanceof ExoPlayer2);

        player.Play(new DefaultProfileSettings(url, 0), noOptions());
        PlayerTestHost.await(() -> ((ExoPlayer2) player).event == MediaEvent.EVENT_PLAY_START);

        assertEquals(3, player.getState());
        assertEquals(url, ((ExoPlayer2) player).videoUri.toString());
        assertEquals(1000L, player.getDuration());
        assertTrue(player.isPlaying());
        // the media session follows the player; a stop releases it and the next play makes a new one
        ChannelSource media = (ChannelSource) ((ExoPlayer2) player).controller;
        assertEquals(PlaybackStateCompat.STATE_PLAYING, media.session.getController().getPlaybackState().getState());
        player.stop();
        player.Play(new DefaultProfileSettings(url, 0), noOptions());
        PlayerTestHost.await(() -> media.session != null && media.session.isActive());

        PlayerTestHost.await(() -> player.getAudioPIDs().size() > 1);
        CommandEntry audio = player.getAudioPIDs().get(1);
        assertEquals(1, audio.getId());
        assertEquals("audio/raw", audio.getDescription());
        assertEquals(Compatibility.SUPPORTED, audio.getOptions());
        assertTrue(audio.isHidden());
        player.pause();
        PlayerTestHost.await(() -> player.getState() == 2);
    }

    @Test
    public void unreadableStreamIsAnErrorAndUnreachableOneANetworkError() throws Exception {
        String url = PlayerTestHost.serve("/junk.ts", "video/mp2t", new byte[64]);
        Plugin player = host.manager.getPlayer();
        List<MediaEvent> events = new CopyOnWriteArrayList<>();
        host.manager.getStatusPublisher().subscribe(event -> events.add(((StatusEvent) event).getEvent()));

        player.Play(new DefaultProfileSettings(url, 0), noOptions());
        PlayerTestHost.await(() -> events.contains(MediaEvent.EVENT_ERROR));
        assertEquals("This stream cannot be played", ShadowToast.getTextOfLatestToast());
        // the error released the media session: a stop still goes through
        player.stop();

        events.clear();
        player.Play(new DefaultProfileSettings("http://127.0.0.1:1/none.m3u8", 0), noOptions());
        PlayerTestHost.await(() -> events.contains(MediaEvent.EVENT_HTTP_ERROR));
        assertEquals("This stream cannot be played: network error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sourceFollowsTheUrlTypeAndCookiesStayWithTheServer() {
        ExoPlayer2 player = (ExoPlayer2) host.manager.getPlayer();

        assertTrue(player.createMediaSource(Uri.parse("http://127.0.0.1/live/index.m3u8"), "") instanceof HlsMediaSource);
        assertTrue(player.createMediaSource(Uri.parse("http://127.0.0.1/vod/stream.mpd"), "") instanceof DashMediaSource);
        assertTrue(player.createMediaSource(Uri.parse("http://127.0.0.1/vod/a.ism/Manifest"), "") instanceof SsMediaSource);
        assertTrue(player.createMediaSource(Uri.parse("rtsp://127.0.0.1/ch1"), "") instanceof RtspMediaSource);
        assertTrue(player.createMediaSource(Uri.parse("http://127.0.0.1/movie.mp4"), "") instanceof ProgressiveMediaSource);
        assertTrue(player.createMediaSource(Uri.parse("http://127.0.0.1/play?id=1"), "m3u8") instanceof HlsMediaSource);

        assertSame(ExoPlayer2.cookieManager, CookieHandler.getDefault());
    }
}
