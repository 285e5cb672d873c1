/*
 * Declares a logging contract with level-specific methods for plain messages, a message with a
 * throwable, one or two arguments or varargs formatting, plus level-enabled checks and a logger
 * name. Implementations decide how messages are formatted and where they go.
 */
package unnamed;

public interface AppLogger {
	void logFormatted(String message, Object... args);

	void logInfoPair(String message, Object arg1, Object arg2);

	void logWarnThrowable(String message, Throwable e);

	void logDebugThrowable(String message, Throwable e);

	void logErrorThrowable(String message, Throwable e);

	void logTrace(String message);

	void logTraceThrowable(String message, Throwable e);

	String getName();

	void logWarnPair(String message, Object arg1, Object arg2);

	void logDebug(String message);

	boolean isDebugEnabled();

	boolean isInfoEnabled();

	boolean isTraceEnabled();

	void logInfoArg(String message, Object arg);

	void logInfoThrowable(String message, Throwable e);

	void logWarn(String message);

	void logError(String message);

	void logTraceMessage(String message);
}
