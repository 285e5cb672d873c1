package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The instances one parcel write or read has met, each at the index it was written under. PENDING
 * holds the slot of an instance still being read.
 */
public final class ParcelContext {
    public static final Object PENDING = new Object();

    public final List<Object> entries = new ArrayList<>();
}
