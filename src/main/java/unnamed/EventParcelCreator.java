/*
 * Rebuilds a zzau from a Parcel in the SafeParcelable layout. The object header gives the end
 * position, each field up to it is read or skipped, and newArray supplies typed arrays.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzau;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < n) {
            // Each field header carries the field id in its low 16 bits, which the char cast
            // extracts. The whole header goes on so the reader can find the field's length.
            int i = parcel.readInt();
            // Field id 2 holds the bundle; any other field is skipped
            if (((char) i) != 2) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, i);
            }
        }
        // Fails if reading did not stop exactly at the end position. A parcel without field 2
        // yields a zzau with a null bundle.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new zzau(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzau[i];
    }
}
