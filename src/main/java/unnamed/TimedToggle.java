/*
 * Generic on/off flag with a timestamp and an expiry; trySetActive returns a boolean outcome.
 */
package unnamed;

public interface TimedToggle<T> {
    boolean isActive();

    void setActive(boolean active);

    boolean trySetActive(boolean active);

    long getTimestamp();

    void setTimestamp(long timestamp);

    void setExpiry(long expiry);
}
