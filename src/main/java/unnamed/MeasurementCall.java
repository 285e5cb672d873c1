/*
 * Wraps one call on a MeasurementClient's measurement object as a subclass of
 * com.google.android.gms.internal.measurement.t. The constructor fixes which call it is. The
 * Bundle constructor sets type 0, which sets a conditional user property. The listener constructor
 * sets type 1, which registers a measurement event listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class MeasurementCall extends com.google.android.gms.internal.measurement.t {
    public final int type;
    public final Object payload;
    public final MeasurementClient service;

    public MeasurementCall(MeasurementClient client, Bundle bundle) {
        super(client, true);
        this.type = 0;
        this.service = client;
        this.payload = bundle;
    }

    @Override // com.google.android.gms.internal.measurement.t
    public final void a() throws RemoteException {
        switch (this.type) {
            case 0:
                com.google.android.gms.internal.measurement.k measurement = this.service.measurement;
                // Throws NullPointerException with "null reference" if the client has no
                // measurement object when the call runs.
                Objects.requireNonNull(measurement, "null reference");
                measurement.setConditionalUserProperty((Bundle) this.payload, a);
                return;
            default:
                com.google.android.gms.internal.measurement.k target = this.service.measurement;
                Objects.requireNonNull(target, "null reference");
                target.registerOnMeasurementEventListener((MeasurementEventListener) this.payload);
                return;
        }
    }

    public MeasurementCall(MeasurementClient client, MeasurementEventListener listener) {
        super(client, true);
        this.type = 1;
        this.service = client;
        this.payload = listener;
    }
}
