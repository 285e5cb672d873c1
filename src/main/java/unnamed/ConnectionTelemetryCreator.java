/*
 * Rebuilds a zzj object from a Parcel in the SafeParcelReader field format. After checking the
 * object header it reads tagged fields until the recorded end position, keeps whichever of the
 * four known fields appear and skips the rest. It then builds the object from those values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionTelemetryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the position where this object's data ends; the loop below reads fields only up to
        // it.
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        Feature[] features = null;
        ConnectionTelemetryConfiguration telemetry = null;
        int version = 0;

        while (parcel.dataPosition() < parcelEnd) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080003 selects field 3.
            char field = (char) header;
            if (field == 1) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else if (field == 2) {
                features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (field == 3) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (field != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                telemetry = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        // Fields missing from the parcel stay null or 0, and the constructor takes version before
        // telemetry, which differs from the field numbering.
        return new zzj(extras, features, version, telemetry);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
