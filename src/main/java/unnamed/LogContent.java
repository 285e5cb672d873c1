/*
 * Immutable Log holding one content string. equals compares it with any Log's content(), and the
 * hash depends on content alone.
 */
package unnamed;

import unnamed.CrashReport.Session.SessionEvent.Log;

public final class LogContent extends Log {
    public final String content;

    /**
     * content must not be null, because equals and hashCode call methods on it.
     */
    public LogContent(String content, LogContentBuilder marker) {
        this.content = content;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Log) {
            Log that = (Log) o;
            return this.content.equals(that.content());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.content.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Log{" + "content=" + content + "}";
    }
}
