package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The Room database as ProviderFactory builds it (file stbemu-room), through the first commit's
 * DAO implementations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private Context context;
    private AppDatabase database;

    private AppDatabase open() {
        return (AppDatabase) new ProviderFactory(new DatabaseModule(), () -> context).get();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = open();
    }

    @After
    public void tearDown() {
        database.close();
    }

    static Profile profile(String uuid, String name) {
        return Profile.builder().uuid(uuid).name(name).stbModel("MAG250").portalUrl("http://127.0.0.1/c/")
                .displayResolution("tvsystem_res").videoResolution("1280x720").macAddress("00:1A:79:00:00:01")
                .serialNumber("SN1").userAgent("UA").language("en").timezone("Europe/Kiev").firmware("fw")
                .mediaPlayer("exo").httpProxyHost("").httpProxyPort(0).applyCssPatches("").build();
    }

    @Test
    public void newDatabaseHasTheSettingsRowAndItRoundTrips() {
        SettingsDao dao = database.prefetch();
        Settings2 settings = dao.get();
        assertTrue(settings.isFirstStart());
        assertTrue(settings.isUseMediaSessions());
        assertNull(settings.getRemoteControl());
        assertEquals(VideoSurfaceMode.SURFACE_AUTO, settings.getVideoAspectRatio());

        settings.setFirstStart(false);
        settings.setAppLanguage("pt-BR");
        settings.setVideoAspectRatio(VideoSurfaceMode.SURFACE_4_3);
        settings.setRemoteControl(new RemoteControl2(true, "Living room", "secret"));
        dao.update(settings);
        assertEquals(settings, dao.get());
        assertEquals(new RemoteControl2(true, "Living room", "secret"), dao.getRemoteControl());
        assertTrue(dao.isRemoteControlEnabled());

        dao.putSetting(1, "upnp_enabled", true);
        dao.putSetting(1, "app_language", "uk");
        assertTrue(dao.getBooleanSetting(1, "upnp_enabled"));
        assertEquals("uk", dao.getStringSetting(1, "app_language"));
        assertEquals(Integer.valueOf(VideoSurfaceMode.SURFACE_4_3.getValue()), dao.getIntegerSetting(1, "video_aspect_ratio"));
        assertNull(dao.getStringSetting(2, "app_language"));
    }

    @Test
    public void profilesRoundTripAndTheActiveOneFollowsTheSettings() {
        SessionRepository profiles = database.getProfileDao();
        SettingsDao settings = database.getSettingsDao();
        // a new database starts on its default profile
        assertEquals(context.getString(com.jassa007.eureka.iptv.R.string.default_portal_url), settings.getActiveProfile().getPortalUrl());

        long id = profiles.insert(profile("uuid-1", "Home"));
        profiles.insert(profile("uuid-2", "Office"));
        Profile home = profiles.findByName("Home");
        assertEquals(id, home.getId());
        assertEquals(profile("uuid-1", "Home").toBuilder().id(id).build(), home);
        assertEquals(3, profiles.getAll().size());

        settings.updateProfileId(id);
        assertEquals(id, settings.getProfileId());
        assertEquals(home, settings.getActiveProfile());

        home.setPortalUrl("http://127.0.0.1/stalker_portal/c/");
        assertEquals(1, profiles.update(home));
        profiles.setMediaPlayer(id, "vlc");
        Profile stored = profiles.findByName("Home");
        assertEquals("http://127.0.0.1/stalker_portal/c/", stored.getPortalUrl());
        assertEquals("vlc", stored.getMediaPlayer());
        assertEquals("vlc", profiles.getStringSetting(id, "media_player"));

        profiles.delete(id);
        List<Profile> left = profiles.getAll();
        assertEquals(2, left.size());
        assertEquals("Office", left.get(1).getName());
        assertNull(settings.getActiveProfile());
    }

    @Test
    public void reopenedDatabasePassesValidationAndKeepsItsRows() {
        database.getSettingsDao().updateProfileId(7);
        database.getProfileDao().insert(profile("uuid-3", "Kept"));
        database.close();

        database = open();
        assertEquals(7, database.getSettingsDao().getProfileId());
        assertEquals("Kept", database.getProfileDao().findByName("Kept").getName());
        assertFalse(database.getAppUpdateSettingsDao().get().isAutoUpdateEnabled());
    }

    @Test
    public void mediaPlayerIsStoredForTheActiveProfile() {
        long id = database.getProfileDao().insert(profile("uuid-4", "Active"));
        database.getSettingsDao().updateProfileId(id);
        new PlaybackHistoryWriter(database).setMediaPlayer("ijk");
        assertEquals("ijk", database.getSettingsDao().getActiveProfile().getMediaPlayer());
    }
}
