/*
 * Declares an AutoValue value type that holds an event, a long timestamp and a transport context;
 * its equals and hashCode are generated.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.auto.value.AutoValue;

@AutoValue
abstract public class CacheEntryKey {

    abstract public EventInternal getRequest();

    abstract public long getTimestamp();

    abstract public TransportContext getSettings();
}
