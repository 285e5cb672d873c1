package unnamed;

/**
 * Stand-in for Firebase Crashlytics' settings data (not served): when the settings expire, the
 * session limits, the feature flags, and the version, cache and on-demand upload values.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final Limits sessionData;
    public final Flags featureFlags;
    public final int settingsVersion;
    public final int cacheDuration;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, Limits sessionData, Flags featureFlags, int settingsVersion,
            int cacheDuration, double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /** How many custom exception events and complete sessions are kept. */
    public static final class Limits {
        public final int maxCustomExceptionEvents;
        public final int maxCompleteSessionsCount;

        public Limits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
            this.maxCustomExceptionEvents = maxCustomExceptionEvents;
            this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        }
    }

    /** Whether crash reports and ANRs are collected. */
    public static final class Flags {
        public final boolean collectReports;
        public final boolean collectAnrs;

        public Flags(boolean collectReports, boolean collectAnrs) {
            this.collectReports = collectReports;
            this.collectAnrs = collectAnrs;
        }
    }
}
