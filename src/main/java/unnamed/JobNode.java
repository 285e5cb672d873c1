/*
 * An entry that a JobSupport keeps as its state, either alone or inside a list; onComplete
 * detaches the entry from whichever of those the job's state currently is. The job field must be
 * set before onComplete, getJob or toString is used.
 */
package unnamed;

public abstract class JobNode extends LinkedListNode implements CompletionCallback, IncompleteState
{
    public JobSupport job;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public void onComplete() {
        final JobSupport job = this.getJob();
        Object state;
        do {
            state = job.getState();
            if (!(state instanceof JobNode)) {
                if (!(state instanceof IncompleteState)) {
                    return;
                }
                // A non-null list means this node sits in the job's list and unlinks itself; a
                // null list means the job holds some other state, which is left alone.
                if (((IncompleteState)state).getList() != null) {
                    this.remove();
                }
                return;
            }
            else {
                if (state != this) {
                    return;
                }
                // continue in a do-while jumps to the loop condition, so when this node is the
                // whole state it is swapped for EMPTY_STATE, retrying if another thread changed
                // it.
                continue;
            }
        } while (!JobSupport.STATE_UPDATER.compareAndSet(job, state, JobStates.EMPTY_STATE));
    }

    public final JobSupport getJob() {
        final JobSupport job = this.job;
        if (job != null) {
            return job;
        }
        ParamValidator.throwUninitialized("job");
        throw null;
    }

    @Override
    public String toString() {
        final StringBuilder c = StringBuilders.of(this.getClass().getSimpleName());
        c.append('@');
        c.append(MiscUtils.hexAddress(this));
        c.append("[job@");
        c.append(MiscUtils.hexAddress(this.getJob()));
        c.append(']');
        return c.toString();
    }
}
