package com.telvovia.stbemu.core.player.exo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

        events.clear();
        player.Play(new DefaultProfileSettings("http://127.0.0.1:1/none.m3u8", 0), noOptions());
        PlayerTestHost.await(() -> events.contains(MediaEvent.EVENT_HTTP_ERROR));
        assertEquals("This stream cannot be played: network error", ShadowToast.getTextOfLatestToast());
    }
}
