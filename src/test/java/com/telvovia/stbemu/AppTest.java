package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.AppComponent;
import unnamed.ComponentHolder;
import unnamed.CoreComponentHolder;
import unnamed.Settings2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreateRunsToItsEnd() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app.database, ComponentHolder.component.databaseProvider.get());
        // the settings row the new database holds: first start, the default profile active
        assertTrue(app.preferences.isFirstStart());
        assertEquals(app.getString(com.jassa007.eureka.iptv.R.string.default_portal_url),
                app.database.getSettingsDao().getActiveProfile().getPortalUrl());
        assertTrue(CoreComponentHolder.component instanceof AppComponent);
        assertNotNull(app.getAndroidInjector());
        assertNotNull(App.cachePath);
    }

    @Test
    public void appLanguageGivesTheLocale() {
        App app = (App) RuntimeEnvironment.getApplication();
        Locale system = Locale.getDefault();
        assertEquals(Locale.TRADITIONAL_CHINESE, languageOf(app, "zh-TW"));
        assertEquals(Locale.CHINA, languageOf(app, "zh-HK"));
        assertEquals(new Locale("pt", "BR"), languageOf(app, "pt-BR"));
        assertEquals(new Locale("bn", "IN"), languageOf(app, "bn"));
        assertEquals(new Locale("fr"), languageOf(app, "fr-CA"));
        assertEquals(new Locale("de"), languageOf(app, "de"));
        // an empty setting keeps the locale applied last
        assertEquals(new Locale("de"), languageOf(app, ""));
        Locale.setDefault(system);
    }

    private static Locale languageOf(App app, String language) {
        Settings2 settings = (Settings2) app.preferences.getPreferences();
        settings.setAppLanguage(language);
        app.preferences.setPreferences(settings);
        App.applyAppLanguage(app);
        assertEquals(App.appLocale, app.getResources().getConfiguration().getLocales().get(0));
        return App.appLocale;
    }
}
