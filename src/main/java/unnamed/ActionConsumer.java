/*
 * Holds twelve shared action singletons, each a one-argument action chosen by an integer kind.
 * accept casts its argument to the type that kind expects and makes one call on it. Kinds 4 and 8
 * do the same thing, kind 1 does nothing, and every kind outside 0 to 10 falls to the default
 * branch.
 */
package unnamed;

import android.view.View;

import androidx.preference.Preference;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public static final ActionConsumer PRESS_OK = new ActionConsumer(0);
    public static final ActionConsumer LOG_RESTORE_SETTINGS = new ActionConsumer(1);
    public static final ActionConsumer TRANSPARENT_BACKGROUND = new ActionConsumer(2);
    public static final ActionConsumer PAUSE_PLAYER = new ActionConsumer(3);
    public static final ActionConsumer BRING_VIEW_TO_FRONT = new ActionConsumer(4);
    public static final ActionConsumer SHOW_USB_UNMOUNTED = new ActionConsumer(5);
    public static final ActionConsumer STOP_PLAYER = new ActionConsumer(6);
    public static final ActionConsumer FILL_SURFACE = new ActionConsumer(7);
    public static final ActionConsumer BRING_OVERLAY_TO_FRONT = new ActionConsumer(8);
    public static final ActionConsumer PRESS_APP = new ActionConsumer(9);
    public static final ActionConsumer RESET_PREFERENCE = new ActionConsumer(10);
    public static final ActionConsumer CALL_DEFAULT = new ActionConsumer(11);
    /**
     * Selects the branch in accept: values 0 to 10 match the constants above, and any other value,
     * such as 11, runs the default.
     */
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        // Each branch casts without a check, so passing a View to kind 0, for example, throws
        // ClassCastException rather than being ignored.
        switch (kind) {
            case 0:
                ((InputHandler) target).dispatchAction(ButtonEvent.BTN_OK);
                break;
                
            // Kind 1 accepts any object, null included, and leaves it untouched.
            case 1:
                // no action
                break;
                
            case 2:
                ((BridgeContext) target).setBackgroundColorId(android.R.color.transparent);
                break;
                
            case 3:
                ((Plugin) target).pause();
                break;
                
            case 4:
                ((View) target).bringToFront();
                break;
                
            case 5:
                ((BridgeContext) target).dispatchEvent(StbEvent.USB_UNMOUNTED);
                break;
                
            case 6:
                ((Plugin) target).stop();
                break;
                
            case 7:
                ((Plugin) target).setAspectRatio(VideoSurfaceMode.SURFACE_FILL);
                break;
                
            case 8:
                ((View) target).bringToFront();
                break;
                
            case 9:
                ((BridgeContext) target).dispatchEvent(ButtonEvent.BTN_APP);
                break;
                
            // Passing null removes whatever dependency key the preference had.
            case 10:
                ((Preference) target).setDependency(null);
                break;
                
            // Reached by kind 11 and by any kind not listed, so a constructor call with an
            // unexpected number resets a BridgeContext.
            default:
                ((BridgeContext) target).resetState();
                break;
        }

    }
}
