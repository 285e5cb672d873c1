/*
 * Caches one value read from preferences and refreshes it once a stored timestamp falls outside a
 * time-to-live. Subclasses read and write the value and handle expiry. getValue loads the value at
 * most once. scheduleRefresh checks the timestamp on the SDK handler or a background executor and
 * calls onExpired when it is stale.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class TimestampedPref implements CachedValue {
    public Object cachedValue;
    public boolean loaded;
    public boolean refreshing;
    public final String timestampKey;
    public final long ttlMillis;

    public abstract void onExpired(UpdateCallback callback);

    public abstract Object readValue(PrefsStore store);

    public abstract void writeValue(SharedPreferences.Editor editor, Object obj);

    public final void ensureLoaded() {
        // loaded is set before readValue, and both callers here hold the instance lock, so the
        // read happens at most once.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = readValue(AdSdkRuntime.instance.prefs());
        }
    }

    public final void scheduleRefresh() {
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                synchronized (TimestampedPref.this) {
                    TimestampedPref.this.ensureLoaded();
                    // A refresh already under way skips the check; refreshing is set before
                    // onExpired so later runs do not start a second one.
                    if (!TimestampedPref.this.refreshing) {
                        long timestamp = AdSdkRuntime.instance.prefs().getLong(TimestampedPref.this.timestampKey, 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Still fresh: stored time is not in the future and lies within the TTL
                        if (timestamp <= currentTimeMillis && timestamp >= currentTimeMillis - TimestampedPref.this.ttlMillis) {
                            return;
                        }
                        TimestampedPref.this.refreshing = true;
                        TimestampedPref.this.onExpired(new TimestampedPrefUpdate(TimestampedPref.this));
                    }
                }
            }
        };
        AdSdkRuntime executors = AdSdkRuntime.instance;
        executors.ensureStarted();
        // If posting to the handler fails, the same runnable runs on BackgroundExecutor instead.
        if (!AdSdkRuntime.dispatcher.post(executors.handler, runnable)) {
            BackgroundExecutor.execute(runnable);
        }
    }

    public TimestampedPref(String str, long ttlMillis) {
        this.timestampKey = StringConcat2.concat(str, "_timestamp");
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final synchronized Object getValue() {
        ensureLoaded();
        return this.cachedValue;
    }

}
