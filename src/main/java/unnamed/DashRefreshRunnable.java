/*
 * Runnable that calls into a DashMediaSource, choosing the call by kind: kind 0 invokes H, and any
 * other kind invokes E with false.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashRefreshRunnable implements Runnable {
    public final int kind;
    public final DashMediaSource mediaSource;

    public DashRefreshRunnable(DashMediaSource mediaSource, int kind) {
        this.kind = kind;
        this.mediaSource = mediaSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.mediaSource.H();
                return;
            // Every non-zero kind lands here, so kinds 2 and up act like kind 1.
            default:
                this.mediaSource.E(false);
                return;
        }
    }
}
