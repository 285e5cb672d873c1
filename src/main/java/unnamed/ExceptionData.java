/*
 * Immutable value holding one exception record: its type, reason, stack frames, nested cause and
 * an overflow count. equals accepts any ExceptionInfo and compares through its getters, so another
 * implementation with the same values counts as equal. The cause comparison recurses down the
 * chain. hashCode mixes the same five fields in the same order.
 */
package unnamed;

import unnamed.CrashReport.Session.SessionEvent.Application.Execution.ExceptionInfo;
import unnamed.CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry.Frame;

public final class ExceptionData extends ExceptionInfo {

    public final String type;

    public final String reason;

    public final ReadOnlyList<Frame> frames;

    public final ExceptionInfo causedBy;

    public final int overflowCount;

    /**
     * Private, so only code inside this class can create instances. type and frames must be
     * non-null because equals and hashCode call methods on them, while reason and causedBy may be
     * null.
     */
    private ExceptionData(final String type, final String reason, final ReadOnlyList<Frame> frames,
                          final ExceptionInfo causedBy, final int overflowCount) {

        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public ExceptionInfo getCause() {

        return causedBy;
    }

    @Override
    public ReadOnlyList<Frame> getFrames() {

        return frames;
    }

    @Override
    public int getOverflowCount() {

        return overflowCount;
    }

    @Override
    public String getReason() {

        return reason;
    }

    @Override
    public String getType() {

        return type;
    }

    @Override
    public boolean equals(final Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof ExceptionInfo) {
            final ExceptionInfo that = (ExceptionInfo) o;

            return this.type.equals(that.getType())
                    && (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()))
                    && this.frames.equals(that.getFrames())
                    && (this.causedBy == null ? that.getCause() == null : this.causedBy.equals(that.getCause()))
                    && this.overflowCount == that.getOverflowCount();
        }

        return false;
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 1000003 and XORs in one field hash, using 0 for a null field,
        // and products wrap around in int arithmetic. For a type hash of 7 the first steps give 1
        // * 1000003 = 1000003, then 1000003 ^ 7 = 1000004.
        int h = 1;

        h *= 1000003;
        h ^= type.hashCode();

        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();

        h *= 1000003;
        h ^= frames.hashCode();

        h *= 1000003;
        h ^= (causedBy == null) ? 0 : causedBy.hashCode();

        h *= 1000003;
        h ^= overflowCount;

        return h;
    }

    @Override
    public String toString() {

        return "Exception{" +
                "type=" + type +
                ", reason=" + reason +
                ", frames=" + frames +
                ", causedBy=" + causedBy +
                ", overflowCount=" + overflowCount +
                '}';
    }
}
