package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's logger: a root logger that hands every call to the trees planted in {@link #trees}.
 * The other logging facades (Logger2, AppLog, Logger, Logging, LOG) extend this class, so their
 * members are these ones; Delegate, Sink, Companion, Forest and Instance are the names they give
 * the root logger's type.
 */
public class Log2 {

    /** A log sink. The level calls format the message and hand it to {@link #log(int, String, String, Throwable)}. */
    public abstract static class Tree {

        protected abstract void log(int priority, String tag, String message, Throwable t);

        protected boolean isLoggable(String tag, int priority) {
            return true;
        }

        void prepareLog(int priority, String tag, Throwable t, String message, Object... args) {
            if (!isLoggable(tag, priority)) return;
            if (message != null && message.isEmpty()) message = null;
            if (message == null) {
                if (t == null) return;
                message = stackTrace(t);
            } else {
                if (args != null && args.length > 0) message = String.format(message, args);
                if (t != null) message += "\n" + stackTrace(t);
            }
            log(priority, tag, message, t);
        }

        String tag() {
            return null;
        }

        public void v(String message, Object... args) { prepareLog(Log.VERBOSE, tag(), null, message, args); }
        public void v(Throwable t, String message, Object... args) { prepareLog(Log.VERBOSE, tag(), t, message, args); }
        public void d(String message, Object... args) { prepareLog(Log.DEBUG, tag(), null, message, args); }
        public void d(Throwable t, String message, Object... args) { prepareLog(Log.DEBUG, tag(), t, message, args); }
        public void i(String message, Object... args) { prepareLog(Log.INFO, tag(), null, message, args); }
        public void i(Throwable t, String message, Object... args) { prepareLog(Log.INFO, tag(), t, message, args); }
        public void w(String message, Object... args) { prepareLog(Log.WARN, tag(), null, message, args); }
        public void w(Throwable t, String message, Object... args) { prepareLog(Log.WARN, tag(), t, message, args); }
        public void e(String message, Object... args) { prepareLog(Log.ERROR, tag(), null, message, args); }
        public void e(Throwable t, String message, Object... args) { prepareLog(Log.ERROR, tag(), t, message, args); }
        public void e(Throwable t) { prepareLog(Log.ERROR, tag(), t, null); }

        public void debug(String message, Object... args) { d(message, args); }
        public void debug(Throwable t, String message, Object... args) { d(t, message, args); }
        public void log(String message, Object... args) { d(message, args); }
        public void info(String message, Object... args) { i(message, args); }
        public void info(Throwable t, String message, Object... args) { i(t, message, args); }
        public void warn(String message, Object... args) { w(message, args); }
        public void warn(Throwable t, String message, Object... args) { w(t, message, args); }
        public void error(String message, Object... args) { e(message, args); }
        public void error(Throwable t, String message, Object... args) { e(t, message, args); }
        public void error(Throwable t) { e(t); }
    }

    public abstract static class Delegate extends Tree {
    }

    public abstract static class Sink extends Delegate {
    }

    public abstract static class Companion extends Sink {
    }

    public abstract static class Forest extends Companion {
    }

    public abstract static class Instance extends Forest {
    }

    /** The root logger: each call goes to every planted tree. */
    public static class Logger extends Instance {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            for (Tree tree : treeArray) {
                if (tree.isLoggable(tag, priority)) tree.log(priority, tag, message, t);
            }
        }
    }

    /** The root logger with a fixed tag, as {@link #tag(String)} gives it. */
    static final class TaggedLogger extends Logger {
        private final String tag;

        TaggedLogger(String tag) {
            this.tag = tag;
        }

        @Override
        String tag() {
            return tag;
        }
    }

    public static final List<Tree> trees = new ArrayList<>();
    public static volatile Tree[] treeArray = new Tree[0];

    public static final Logger LOG = new Logger();
    public static final Logger LOGGER = LOG;
    public static final Logger logger = LOG;
    public static final Logger log = LOG;
    public static final Logger forest = LOG;
    public static final Logger FOREST = LOG;
    public static final Logger TREE = LOG;
    public static final Logger DELEGATE = LOG;
    public static final Logger delegate = LOG;
    public static final Logger INSTANCE = LOG;
    public static final Logger Companion = LOG;

    protected Log2() {
    }

    public static Logger tag(String tag) {
        return new TaggedLogger(tag);
    }

    public static Logger logger(String tag) {
        return tag(tag);
    }

    public static Logger forTag(String tag) {
        return tag(tag);
    }

    /** Logs a caught exception at ERROR level. */
    public static void logException(Throwable t) {
        LOG.e(t);
    }

    public static void error(Throwable t) {
        LOG.e(t);
    }

    public static void logError(Throwable t) {
        LOG.e(t);
    }

    public static void logIoError(Throwable t) {
        LOG.e(t);
    }

    public static void log(Throwable t) {
        LOG.e(t);
    }

    public static void e(Throwable t) {
        LOG.e(t);
    }

    public static void report(Throwable t) {
        LOG.e(t);
    }

    static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
