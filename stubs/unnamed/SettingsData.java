package unnamed;

/**
 * Stand-in for Firebase Crashlytics' settings data (not served): when the settings expire, the
 * session limits, the feature flags, and the version, cache and on-demand upload values.
 */
public final class SettingsData {
    public SettingsData(long expiresAtMillis, Limits sessionData, Flags featureFlags, int settingsVersion,
            int cacheDuration, double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
    }

    /** How many custom exception events and complete sessions are kept. */
    public static final class Limits {
        public Limits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        }
    }

    /** Whether crash reports and ANRs are collected. */
    public static final class Flags {
        public Flags(boolean collectReports, boolean collectAnrs) {
        }
    }
}
