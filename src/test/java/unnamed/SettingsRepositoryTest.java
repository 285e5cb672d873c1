package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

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

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRepositoryTest {
    private final Locale systemDefault = Locale.getDefault();
    private Context context;
    private AppDatabase database;
    private SettingsRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = (AppDatabase) new ProviderFactory(new DatabaseModule(), () -> context).get();
        repository = new SettingsRepository(database);
    }

    @After
    public void tearDown() {
        database.close();
        Locale.setDefault(systemDefault);
    }

    private Locale localeFor(String language) {
        Settings2 settings = database.getSettingsDao().get();
        settings.setAppLanguage(language);
        repository.setPreferences(settings);
        return repository.getAppLocale();
    }

    @Test
    public void appLanguageMapsToTheLocale() {
        assertEquals(Locale.getDefault(), localeFor(""));
        assertEquals(Locale.getDefault(), localeFor("default"));
        assertEquals(Locale.TRADITIONAL_CHINESE, localeFor("zh-TW"));
        assertEquals(Locale.CHINA, localeFor("zh"));
        assertEquals(Locale.CHINA, localeFor("zh-HK"));
        assertEquals(new Locale("pt", "BR"), localeFor("pt-BR"));
        assertEquals(new Locale("bn", "IN"), localeFor("bn"));
        assertEquals(new Locale("bn", "IN"), localeFor("bn-BD"));
        assertEquals(new Locale("fr"), localeFor("fr-CA"));
        assertEquals(new Locale("uk"), localeFor("uk"));
    }

    @Test
    public void settersWriteTheRowThroughAtOnce() {
        repository.setFirstStart(false);
        repository.setVideoAspectRatio(VideoSurfaceMode.SURFACE_16_9);
        repository.setProfileId(4);
        repository.setBoolean(1, "hide_navigation_bar", true);
        repository.setInt(1, "keyboard_type", 2);
        repository.setString(1, "screen_orientation", "landscape");
        // what the settings screen writes is what the repository then reads
        assertEquals("landscape", repository.getScreenOrientation());

        SettingsRepository reread = new SettingsRepository(database);
        assertEquals(false, reread.isFirstStart());
        assertEquals(VideoSurfaceMode.SURFACE_16_9, reread.getVideoAspectRatio());
        assertEquals(4, reread.getProfileId());
        assertEquals(true, reread.isHideNavigationBar());
        assertEquals(2, reread.getKeyboardType());
        assertEquals("landscape", reread.getString(1, "screen_orientation"));
        assertEquals(Integer.valueOf(2), reread.getInt(1, "keyboard_type"));
    }

    @Test
    public void aMissingSettingsRowFailsFast() {
        database.getOpenHelper().getWritableDatabase().execSQL("delete from settings");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new SettingsRepository(database));
        assertEquals("Settings not initialized", e.getMessage());
    }

    @Test
    public void localeApplierSetsTheSettingsLocaleOnTheContext() {
        localeFor("pt-BR");
        new LocaleContextApplier(repository).applyLocale(context);
        assertEquals(new Locale("pt", "BR"), context.getResources().getConfiguration().getLocales().get(0));
        assertEquals(new Locale("pt", "BR"), Locale.getDefault());
    }
}
