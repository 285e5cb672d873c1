package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Settings2;

/** The system's boot broadcast, as the manifest's receiver gets it. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootStartsTheMainScreenOnlyWithTheSettingOn() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        Settings2 settings = (Settings2) app.preferences.getPreferences();
        settings.setAutoStartOnBoot(true);
        app.preferences.setPreferences(settings);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
