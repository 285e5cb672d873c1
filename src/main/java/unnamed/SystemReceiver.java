package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the storage media broadcasts (mounted, removed, scanned...) while the main screen
 * lives, and logs them.
 */
public class SystemReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] args = {intent.getAction(), intent.getData()};
        Log2.LOG.info("Media event %s: %s", args);
    }
}
