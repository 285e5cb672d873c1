package unnamed;

import android.view.KeyEvent;

/**
 * Turns the remote control's keys into the portal's key events for one web view.
 */
public interface InputHandler {
    /** True when the key has an action, built in or bound for the device. */
    boolean handlePresetKey(int keyCode, KeyEvent event);

    /** Reloads the key bindings from the database. */
    void rebindKeys();

    void dispatchAction(WebEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onKeyPressed(int keyCode, KeyEvent event);
}
