/*
 * Runs one of two updates on a StateHolder: kind 0 promotes pending to current, and any other kind
 * clears pending.
 */
package unnamed;

public final class StateResetTask implements Runnable {
    public final int kind;
    public final StateHolder target;

    public StateResetTask(StateHolder target, int kind) {
        this.kind = kind;

        switch (kind) {
            default:
                this.target = target;
                break;

            case 1:
                this.target = target;
        }

    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // pending is left unchanged, so current and pending refer to the same value until
                // a kind 1 task runs.
                this.target.current = this.target.pending;
                break;

            default:
                this.target.pending = null;
        }

    }
}
