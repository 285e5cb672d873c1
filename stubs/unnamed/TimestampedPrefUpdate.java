package unnamed;

/**
 * Stand-in for an ad SDK's update callback of a TimestampedPref (not served), made for the pref it refreshes.
 */
public final class TimestampedPrefUpdate implements UpdateCallback {
    public TimestampedPrefUpdate(TimestampedPref pref) {
    }
}
