package unnamed;

/**
 * Stand-in for Firebase Crashlytics' report model, CrashlyticsReport (not served): the value types
 * of a session's operating system and of an event's threads and exceptions.
 */
public abstract class CrashReport {

    public abstract static class Session {

        public abstract static class Application {

            /** The organization of the app that sent the report. */
            public abstract static class Organization {
                public abstract String getClsId();
            }
        }

        public abstract static class OperatingSystem {
            public abstract int getPlatform();

            public abstract String getVersion();

            public abstract String getBuildVersion();

            public abstract boolean isJailbroken();
        }

        public abstract static class SessionEvent {

            /** The log text attached to an event. */
            public abstract static class Log {
                public abstract String content();
            }

            public abstract static class Application {

                public abstract static class Execution {

                    public abstract static class ThreadEntry {
                        public abstract String getName();

                        public abstract int getImportance();

                        public abstract ReadOnlyList<Frame> getFrames();

                        /** One stack frame of a thread or an exception. */
                        public abstract static class Frame {
                        }
                    }

                    public abstract static class ExceptionInfo {
                        public abstract String getType();

                        public abstract String getReason();

                        public abstract ReadOnlyList<ThreadEntry.Frame> getFrames();

                        public abstract ExceptionInfo getCause();

                        public abstract int getOverflowCount();
                    }
                }
            }
        }
    }
}
