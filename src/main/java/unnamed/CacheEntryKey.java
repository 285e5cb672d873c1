package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete class, with equals and hashCode over these three properties.
 */
@AutoValue
abstract public class CacheEntryKey {

    abstract public RequestKey getRequest();

    abstract public long getTimestamp();

    abstract public Settings3 getSettings();
}
