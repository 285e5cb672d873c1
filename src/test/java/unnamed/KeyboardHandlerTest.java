package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;
import com.telvovia.stbemu.core.db.room.AppDatabase;
import com.telvovia.stbemu.keymap.NewKeymapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Remote-control keys on the running main screen go through the saved keymaps. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHandlerTest {
    /** A remote's key press as the system delivers it (events with no flags go to the page). */
    private static KeyEvent down(int code) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, 0, -1, 0, KeyEvent.FLAG_FROM_SYSTEM);
    }

    @Test
    public void mappedKeyReachesItsActionAndAnIgnoredOneIsConsumed() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase database = ComponentHolder.component.databaseProvider.get();
        long remote = database.getRemoteControlDao().insert(RemoteControl.builder().name("-preset-").descriptor("").build());
        RemoteControlKey settingsKey = KeyboardHandler.createKeyBinding(KeyEvent.KEYCODE_F1, AppEvent.APP_ACTION_OPEN_SETTINGS, false, false);
        settingsKey.setRemoteControlId(remote);
        database.getRemoteControlKeyDao().insert(settingsKey);
        // with a long-press binding, the short press acts on release only
        RemoteControlKey longKey = KeyboardHandler.createKeyBinding(KeyEvent.KEYCODE_F2, AppEvent.APP_ACTION_OPEN_SETTINGS, true, false);
        longKey.setRemoteControlId(remote);
        database.getRemoteControlKeyDao().insert(longKey);
        RemoteControlKey shortKey = KeyboardHandler.createKeyBinding(KeyEvent.KEYCODE_F2, ButtonEvent.BTN_RED, false, false);
        shortKey.setRemoteControlId(remote);
        database.getRemoteControlKeyDao().insert(shortKey);

        MainActivity activity = MainScreen.start();
        WebView web = activity.findViewById(R.id.web_view);
        Shadows.shadowOf(app).clearNextStartedActivities();

        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_F2, down(KeyEvent.KEYCODE_F2)));
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());

        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_F1, down(KeyEvent.KEYCODE_F1)));
        assertEquals(AppSettings.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the remote's Settings key opens the settings as the bound action does
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_SETTINGS, down(KeyEvent.KEYCODE_SETTINGS)));
        assertEquals(AppSettings.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a long press acts, and the release the system marks after it sends nothing
        assertTrue(web.onKeyLongPress(KeyEvent.KEYCODE_F2, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2, 1, 0, -1, 0,
                KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_LONG_PRESS)));
        assertEquals(AppSettings.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        String script = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        web.onKeyUp(KeyEvent.KEYCODE_F2, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F2, 0, 0, -1, 0,
                KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_CANCELED_LONG_PRESS));
        assertEquals(script, Shadows.shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void keyCapturedInTheEditorIsStoredAndBoundByTheHandler() {
        NewKeymapActivity editor = Robolectric.buildActivity(NewKeymapActivity.class, new Intent()).setup().get();
        editor.onKeyUp(KeyEvent.KEYCODE_F3, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F3));
        for (int i = 0; i < editor.actionAdapter.getCount(); i++) {
            if (editor.actionAdapter.getItem(i).name.equals(AppEvent.APP_ACTION_OPEN_SETTINGS.name())) {
                editor.binding.actionSpinner.setSelection(i);
            }
        }
        editor.binding.saveButton.performClick();
        assertTrue(editor.isFinishing());
        RemoteControlKey stored = new KeymapRepository(ComponentHolder.component.databaseProvider.get()).getKeys().get(0);
        assertEquals(KeyEvent.KEYCODE_F3, stored.getKey());

        MainActivity activity = MainScreen.start();
        KeyboardHandler handler = (KeyboardHandler) ((BrowserWebView) activity.findViewById(R.id.web_view)).inputHandler;
        assertEquals(AppEvent.APP_ACTION_OPEN_SETTINGS,
                handler.profileRegistry.find("- unknown device -").get().findAction(0, KeyEvent.KEYCODE_F3).get());
    }
}
