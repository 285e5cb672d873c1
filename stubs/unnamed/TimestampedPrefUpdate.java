package unnamed;

/**
 * Stand-in for an ad SDK's update callback of a TimestampedPref (not served): the pref it refreshes.
 */
public final class TimestampedPrefUpdate implements UpdateCallback {
    public final TimestampedPref pref;

    public TimestampedPrefUpdate(TimestampedPref pref) {
        this.pref = pref;
    }
}
