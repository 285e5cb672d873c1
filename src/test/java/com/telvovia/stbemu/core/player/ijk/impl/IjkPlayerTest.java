package com.telvovia.stbemu.core.player.ijk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import unnamed.DefaultProfileSettings;
import unnamed.PlaybackOptions;
import unnamed.PlayerClassSuppliers;
import unnamed.Plugin;
import unnamed.TrackType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IjkPlayerTest {
    private PlayerTestHost host;

    @Before
    public void setUp() {
        host = new PlayerTestHost();
        host.manager.registerDefault("exo", R.string.player_name_exo, PlayerClassSuppliers.INTERNAL, true);
        host.manager.register("ijk", R.string.player_name_ijk, () -> IjkPlayer.class);
    }

    @After
    public void tearDown() {
        host.database.close();
    }

    @Test
    public void playReachesIjkWithUrlAndOptions() throws Exception {
        String url = PlayerTestHost.serve("/live.ts", "video/mp2t", new byte[4096]);
        IjkPlayer player = (IjkPlayer) host.manager.getPlayerFor("ijk");
        player.setAsCurrent();

        player.Play(new DefaultProfileSettings(url, 0), new PlaybackOptions(-1, -1, -1, 0, "",
                new String[0], new String[0], false, 0, 0));
        PlayerTestHost.await(() -> player.getState() == 3);

        IjkMediaPlayer engine = player.mediaPlayer;
        assertEquals(url, engine.dataSource);
        assertEquals(1L, engine.options.get("4:mediacodec-hevc"));
        assertEquals("yadif=1:-1:1", engine.options.get("4:vf0"));
        assertEquals("Lavf53.32.100", engine.options.get("1:user-agent"));
        assertEquals(6, IjkMediaPlayer.logLevel);
        assertTrue(player.isPlaying());
        assertEquals(0L, player.getDuration());
        assertTrue(player.getAudioPIDs().isEmpty());
        assertFalse(player.selectTrackForType(TrackType.AUDIO, 1, unnamed.TrackFilter.USER).isPresent());

        player.seekTo(42000);
        assertTrue(player.getCurrentPosition() >= 42000);
        player.pause();
        assertEquals(2, player.getState());
        assertFalse(player.isPlaying());
        player.stop();
        assertEquals(1, player.getState());
    }

    @Test
    public void unreachableStreamReportsError() {
        IjkPlayer player = (IjkPlayer) host.manager.getPlayerFor("ijk");
        player.Play(new DefaultProfileSettings("http://127.0.0.1:1/none.ts", 0), new PlaybackOptions(-1, -1, -1, 0, "",
                new String[0], new String[0], false, 0, 0));
        PlayerTestHost.await(() -> player.getState() == 7);
        assertFalse(player.isPlaying());
    }
}
