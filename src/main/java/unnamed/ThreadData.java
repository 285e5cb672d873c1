/*
 * Holds one thread entry of a crash report session event as an immutable value: a name, an
 * importance and a read-only list of frames, all set once in the constructor and returned
 * unchanged by the getters. Equality, hashing and the text form all derive from those three
 * fields.
 */
package unnamed;

public final class ThreadData extends CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry {
    public final String name;
    public final int importance;
    public final ReadOnlyList<CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry.Frame> frames;

    public ThreadData(String name, int importance,
            ReadOnlyList<CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry.Frame> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public ReadOnlyList<CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry.Frame> getFrames() {
        return frames;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ThreadEntry is compared through its getters, not only a ThreadData, so two
        // implementations with the same name, importance and frames are equal.
        if (o instanceof CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry) {
            CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry that =
                    (CrashReport.Session.SessionEvent.Application.Execution.ThreadEntry) o;
            // name and frames are dereferenced without checks, so they must not be null for equals
            // or hashCode to work.
            return name.equals(that.getName())
                    && importance == that.getImportance()
                    && frames.equals(that.getFrames());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, so the result depends on
        // both the field order and every field's value.
        return ((name.hashCode() ^ 0xf4243) * 1000003 ^ importance) * 1000003 ^ frames.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Thread{name=").append(name).append(", importance=").append(importance)
                .append(", frames=").append(frames).append("}").toString();
    }
}
