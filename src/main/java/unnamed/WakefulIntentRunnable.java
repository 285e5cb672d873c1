/*
 * Runnable that finishes a wakeful service request. It asks the owner's callback to stop for its
 * startId and acts only when that returns true. In that case it logs that the upload request for
 * this startId was processed and passes the original intent to completeIntent.
 */
package unnamed;

import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final ServiceBridge owner;
    public final int startId;
    public final MeasurementHost.MeasurementLogger logger;
    public final Intent intent;

    public WakefulIntentRunnable(ServiceBridge owner, int startId, MeasurementHost.MeasurementLogger logger, Intent intent) {
        this.owner = owner;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        if (((ServiceCallback) this.owner.callback).stopForStartId(this.startId)) {
            int id = this.startId;
            MeasurementHost.MeasurementLogger logger = this.logger;
            logger.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", id);
            this.owner.logger().verbose.log("Completed wakeful intent.");
            ((ServiceCallback) this.owner.callback).completeIntent(this.intent);
        }
    }
}
