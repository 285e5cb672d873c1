package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the HDMI connection (the system's HDMI_PLUGGED broadcast) and tells its listeners.
 */
public class HdmiStateMonitor extends BroadcastReceiver {
    public static final String ACTION_HDMI_PLUGGED = "android.intent.action.HDMI_PLUGGED";

    /** Whether a display is connected, and whether it shows the box (the screen is on). */
    public static final class State {
        public final boolean connected;
        public final boolean active;

        public State(boolean connected, boolean active) {
            this.connected = connected;
            this.active = active;
        }
    }

    public interface Listener {
        void onStateChanged(State state);
    }

    public final Context context;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean connected;

    public HdmiStateMonitor(Context context) {
        this.context = context.getApplicationContext();
        // the broadcast is sticky: registering gives the current state
        Intent current = this.context.registerReceiver(this, new IntentFilter(ACTION_HDMI_PLUGGED));
        this.connected = current == null || current.getBooleanExtra("state", true);
    }

    public State getState() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return new State(connected, connected && (power == null || power.isInteractive()));
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = intent.getBooleanExtra("state", false);
        State state = getState();
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
