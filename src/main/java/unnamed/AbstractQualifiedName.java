/*
 * Resolves child loggers by name and caches them in the shared LoggerRegistry.loggers map, so
 * asking twice for the same qualified name yields one logger instance. A child name is qualified
 * with the parent's name unless the parent is the root or has a blank name. isBlank decides both
 * when no child is needed and when the parent name counts as empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.concurrent.ConcurrentMap;

public abstract class AbstractQualifiedName implements Logger {


    /**
     * True for null, for "" and for strings made only of whitespace, such as " \t"; any other
     * character makes it false.
     */
    public static boolean isBlank(String value) {
        if (value == null)
            return true;
        int len = value.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(value.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Returns the registered child logger for the given name, creating and registering it if needed.
     */
    @Override
    public final Logger resolveChild(String relative) {
        // A blank or null name resolves to this logger itself, so no map entry is made for it.
        if (isBlank(relative)) {
            return this;
        }

        // The cast means this method only works when the receiver is a StdErrLogger; any other
        // subclass fails here with a ClassCastException.
        final StdErrLogger composite = (StdErrLogger) this;
        final String currentContext = composite.name;

        // Children of a named, non-root logger are qualified with the parent's name
        String contextRelative = relative;
        if (!isBlank(currentContext)) {
            // The registry is initialized before its root field is read, so the comparison below
            // does not see an unset root.
            LoggerRegistry.initialize();
            if (LoggerRegistry.root != this) {
                // For example, a parent named "app" asked for "net" produces "app.net", while the
                // root keeps "net" unchanged.
                contextRelative = StringConcat3.concat(currentContext, ".", relative);
            }
        }

        ConcurrentMap<String, Logger> loggers = LoggerRegistry.loggers;
        Logger r = (Logger) Collections.unmodifiableMap(loggers).get(contextRelative);
        if (r == null) {
            StdErrLogger child = new StdErrLogger(contextRelative);
            r = child;
            child.stream = composite.stream;
            child.longNames = composite.longNames;
            child.showSource = composite.showSource;
            int level = composite.level;
            // The level is copied only when it differs from the configured one, so a child of an
            // unchanged parent keeps its own default.
            if (level != composite.configuredLevel) {
                child.level = level;
            }
            // If another thread registered the same name first, the logger just built is dropped
            // and the existing one is returned.
            Logger existing = (Logger) ((ConcurrentHashMap) loggers).putIfAbsent(contextRelative, r);
            if (existing != null) {
                r = existing;
            }
        }
        return r;
    }
}
