package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

/**
 * Receives the storage media broadcasts (mounted, removed, scanned...) while the main screen
 * lives, and logs them. On an unmount the volumes are detected again and the portal's pages get
 * USB_UNMOUNTED.
 */
public class SystemReceiver extends BroadcastReceiver {
    public final ScriptTargetImpl portal;

    public SystemReceiver(ScriptTargetImpl portal) {
        this.portal = portal;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] args = {intent.getAction(), intent.getData()};
        Log2.LOG.info("Media event %s: %s", args);
        if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
            Optional.ofNullable(portal.getComponent().volumes).ifPresent(SetupActions.REFRESH);
            portal.getEventReceivers().forEach(ActionConsumer.SHOW_USB_UNMOUNTED);
        }
    }
}
