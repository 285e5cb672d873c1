package com.telvovia.stbemu.core.player.vlc.impl;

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
import org.videolan.libvlc.Media;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.CommandEntry;
import unnamed.DefaultProfileSettings;
import unnamed.MediaEvent;
import unnamed.PlaybackOptions;
import unnamed.PlayerClassSuppliers;
import unnamed.TrackFilter;
import unnamed.TrackType;
import unnamed.VlcPlayerSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VlcPlayerTest {
    private PlayerTestHost host;

    @Before
    public void setUp() {
        host = new PlayerTestHost();
        host.manager.registerDefault("exo", R.string.player_name_exo, PlayerClassSuppliers.INTERNAL, true);
        host.manager.register("vlc", R.string.player_name_vlc, VlcPlayerSupplier.INSTANCE);
    }

    @After
    public void tearDown() {
        host.database.close();
    }

    @Test
    public void playReachesLibVlcWithUrlAndMediaOptions() throws Exception {
        String url = PlayerTestHost.serve("/live.ts", "video/mp2t", new byte[4096]);
        VlcPlayer player = (VlcPlayer) host.manager.getPlayerFor("vlc");
        player.setAsCurrent();

        player.Play(new DefaultProfileSettings(url, 0), new PlaybackOptions(-1, -1, -1, 90500, "http://127.0.0.1:1/a.srt",
                new String[]{"eng", "deu"}, new String[]{"eng"}, true, 0, 0));
        PlayerTestHost.await(() -> player.event == MediaEvent.EVENT_GOT_VIDEO_INFO && player.getAudioPIDs().size() > 1);

        Media media = (Media) player.mediaPlayer.getMedia();
        assertEquals(url, media.uri.toString());
        assertTrue(media.options.contains(":audio-language=eng,deu"));
        assertTrue(media.options.contains(":start-time=90"));
        assertTrue(media.options.contains(":sub-language=eng"));
        assertTrue(media.options.contains(":sub-file=http://127.0.0.1:1/a.srt"));
        assertTrue(player.libVlc.options.contains("--network-caching=5000"));
        assertEquals("Lavf53.32.100", player.libVlc.userAgentHttp);
        assertTrue(player.isPlaying());
        assertEquals(6, player.getState());
        assertEquals(0L, player.getDuration());
        assertTrue(player.getCurrentPosition() >= 90000);

        List<String> audio = player.getAudioPIDs().stream().map(CommandEntry::name).collect(Collectors.toList());
        assertEquals(List.of("Disabled", "Track 1 - [eng]"), audio);
        CommandEntry english = player.getAudioPIDs().get(1);
        assertEquals("eng", english.getAliases()[0]);
        assertEquals(TrackType.AUDIO, english.getType());
        // the subtitle slave from ":sub-file=" is cut from the listed subtitle tracks
        assertEquals(List.of(-1), player.getSubtitlePIDs().stream().map(CommandEntry::getId).collect(Collectors.toList()));
        assertEquals(1, player.selectTrackForType(TrackType.AUDIO, 1, TrackFilter.USER).get().getId());

        player.seekTo(200000);
        assertTrue(player.getCurrentPosition() >= 200000);
        player.pause();
        assertEquals(2, player.getState());
        player.stop();
        assertFalse(player.isPlaying());
    }

    @Test
    public void unreachableStreamReportsError() {
        VlcPlayer player = (VlcPlayer) host.manager.getPlayerFor("vlc");
        player.Play(new DefaultProfileSettings("http://127.0.0.1:1/none.ts", 0), new PlaybackOptions(-1, -1, -1, 0, "",
                new String[0], new String[0], false, 0, 0));
        PlayerTestHost.await(() -> player.getState() == 7);
    }
}
