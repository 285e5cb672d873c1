/*
 * A three-string key whose equality and hash cover all its fields.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class TrackKey {
    public final String id;
    public final String label;
    public final String detail;

    public TrackKey(String str, String str2, String str3) {
        this.id = str;
        this.label = str2;
        this.detail = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance never equals a TrackKey.
        // Util.areEqual lets null fields compare equal to each other.
        if (obj != null && TrackKey.class == obj.getClass()) {
            TrackKey trackKey = (TrackKey) obj;
            if (Util.areEqual(this.id, trackKey.id) && Util.areEqual(this.label, trackKey.label) && Util.areEqual(this.detail, trackKey.detail)) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id is dereferenced directly, so it must be non-null here, while label and detail may
        // be null and count as 0. For id "a" with null label and detail: (97*31+0)*31+0 = 93217.
        int hashCode = ((this.id.hashCode() * 31) + (this.label != null ? this.label.hashCode() : 0)) * 31;
        String str = this.detail;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
