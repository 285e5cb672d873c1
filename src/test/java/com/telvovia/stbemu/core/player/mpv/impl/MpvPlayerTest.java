package com.telvovia.stbemu.core.player.mpv.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import is.xyz.mpv.MPVLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.CommandEntry;
import unnamed.DefaultProfileSettings;
import unnamed.MpvPlayerSupplier;
import unnamed.PlaybackOptions;
import unnamed.PlayerClassSuppliers;
import unnamed.Plugin;
import unnamed.TrackType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MpvPlayerTest {
    private PlayerTestHost host;

    @Before
    public void setUp() {
        host = new PlayerTestHost();
        MpvPlayer.assetsCopied = false;
        host.manager.registerDefault("exo", R.string.player_name_exo, PlayerClassSuppliers.INTERNAL, true);
        host.manager.register("mpv", R.string.player_name_mpv, MpvPlayerSupplier.INSTANCE);
    }

    @After
    public void tearDown() {
        host.database.close();
    }

    @Test
    public void playReachesMpvWithUrlOptionsAndConfig() throws Exception {
        File filesDir = host.app.getFilesDir();
        Files.write(new File(filesDir, "mpv.conf").toPath(), "length=120\n".getBytes(StandardCharsets.UTF_8));
        // what the MPV settings screen saves
        host.app.getSharedPreferences("mpv_player_settings", 0).edit().putBoolean("hwdec", true).commit();
        String url = PlayerTestHost.serve("/live.ts", "video/mp2t", new byte[4096]);
        Plugin player = host.manager.getPlayerFor("mpv");
        player.setAsCurrent();

        player.Play(new DefaultProfileSettings(url, 0), new PlaybackOptions(-1, -1, -1, 0, "",
                new String[0], new String[0], false, 0, 0));
        PlayerTestHost.await(() -> player.getState() == 3);

        assertTrue(player instanceof MpvPlayer);
        assertEquals(url, MPVLib.properties.get("path"));
        assertEquals("gpu", MPVLib.options.get("vo"));
        assertEquals("opensles", MPVLib.options.get("ao"));
        assertEquals("yes", MPVLib.options.get("tls-verify"));
        assertEquals("auto", MPVLib.options.get("hwdec"));
        assertEquals(filesDir.getPath(), MPVLib.options.get("config-dir"));
        assertTrue(new File(MPVLib.options.get("tls-ca-file")).length() > 0);
        assertTrue(new File(filesDir, "subfont.ttf").length() > 0);
        assertEquals(120000L, player.getDuration());
        assertTrue(player.isPlaying());

        PlayerTestHost.await(() -> player.getAudioPIDs().stream().anyMatch(t -> t.getId() == 1));
        CommandEntry audio = player.getAudioPIDs().stream().filter(t -> t.getId() == 1).findFirst().get();
        assertEquals(TrackType.AUDIO, audio.getType());
        assertEquals("N/A mp2t ", audio.name());
        assertEquals(1, ((MpvPlayer) player).getIntProperty("vid", 0));

        player.seekTo(30000);
        assertTrue(player.getCurrentPosition() >= 30000);
        player.pause();
        PlayerTestHost.await(() -> player.getState() == 2);
        assertFalse(player.isPlaying());

        player.stop();
        assertFalse(((MpvPlayer) player).initialized);
    }

    @Test
    public void unreachableStreamEndsFile() {
        Plugin player = host.manager.getPlayerFor("mpv");
        player.Play(new DefaultProfileSettings("http://127.0.0.1:1/none.ts", 0), new PlaybackOptions(-1, -1, -1, 0, "",
                new String[0], new String[0], false, 0, 0));
        PlayerTestHost.await(() -> player.getState() == 1);
        assertFalse(player.isPlaying());
    }
}
