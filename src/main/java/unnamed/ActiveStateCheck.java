/*
 * Reports whether a WorkState counts as active: it must be enabled and have pending or active
 * work, or else have a parent that is itself active.
 */
package unnamed;

public final class ActiveStateCheck extends StateCheck {
    public final WorkState playbackState;

    public ActiveStateCheck(WorkState playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public boolean evaluate() {
        // && binds tighter than ||, so hasParent guards the getParent call, and a disabled state
        // is inactive even with work queued.
        return this.playbackState.isEnabled() && (this.playbackState.getPendingCount() > 0 || this.playbackState.getActiveCount() > 0 || this.playbackState.hasParent() && this.playbackState.getParent().isActive());
    }
}
