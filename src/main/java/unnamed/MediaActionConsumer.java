/*
 * Provides eight fixed actions as Consumer instances, each chosen by an action code and applied to
 * the object passed to accept. accept casts its argument to the type that code needs: an
 * IjkMediaPlayer, a Plugin, a View, a BridgeContext or a String. Any other type throws
 * ClassCastException. The static constants cover codes 0 through 7.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.regex.Pattern;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class MediaActionConsumer implements Consumer {
    public static final MediaActionConsumer DISPLAY_CLEAR;
    public static final MediaActionConsumer RESUME;
    public static final MediaActionConsumer BRING_FRONT;
    public static final MediaActionConsumer PAUSE;
    public static final MediaActionConsumer BRING_TO_FRONT;
    public static final MediaActionConsumer STOP_LOADING;
    public static final MediaActionConsumer NOOP;
    public static final MediaActionConsumer EXIT;

    /**
     * Codes 0 to 6 each select one branch. Any other code, such as EXIT's 7, falls to the default
     * and sends BTN_EXIT to a BridgeContext.
     */
    public final int action;

    public MediaActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public void accept(final Object obj) {
        switch(this.action) {
            case 0:
                ((IjkMediaPlayer)obj).setDisplay(null);
                break;
            case 1:
                ((Plugin)obj).resume();
                break;
            case 2:
                // Code 2 marks the plugin as being on front, without calling resume.
                final Plugin plugin = (Plugin)obj;
                plugin.setOnFront(true);
                break;
            case 3:
                ((Plugin)obj).pause();
                break;
            case 4:
                ((View)obj).bringToFront();
                break;
            case 5:
                ((BridgeContext)obj).stopLoading();
                break;
            // Code 6 (NOOP) only casts obj to String and changes no state.
            case 6: {
                String timezone = (String)obj;
                return;
            }
            default:
                ((BridgeContext)obj).dispatchEvent(ButtonEvent.BTN_EXIT);
                break;
        }
    }

    static {
        // Each constant is built with its own code once, when the class is initialized.
        EXIT = new MediaActionConsumer(7);
        NOOP = new MediaActionConsumer(6);
        STOP_LOADING = new MediaActionConsumer(5);
        BRING_TO_FRONT = new MediaActionConsumer(4);
        PAUSE = new MediaActionConsumer(3);
        BRING_FRONT = new MediaActionConsumer(2);
        RESUME = new MediaActionConsumer(1);
        DISPLAY_CLEAR = new MediaActionConsumer(0);
    }
}
