/*
 * Applies a new state value to a DecompressionState while holding its lock. A change is accepted
 * only while the stored state is 0 or forced is set, and only if the value differs. The remaining
 * values then also rebuild the handler and restart the counters and the output buffer.
 */
package unnamed;

public final class StreamModeListener implements StateObserver.StateListener {
    @Override
    public final void onStateChanged(int value) {
        DecompressionState state = this.target;
        synchronized (state) {
            int currentState = this.target.state;
            if ((currentState == 0 || this.target.forced) && currentState != value) {
                this.target.state = value;
                // States 0, 1 and 8 only update the stored state
                if (value != 1 && value != 0 && value != 8) {
                    this.target.handler = this.target.createHandler(value);
                    long now = this.target.clock.now();
                    int duration = 0;
                    // With no input yet, the elapsed time is 0; otherwise lastTime 1000 and now
                    // 1500 give 500.
                    if (this.target.inputCount > 0) {
                        duration = (int) (now - this.target.lastTime);
                    }

                    // This uses the old byte count, so it runs before the resets, and the new
                    // handler receives it.
                    this.target.flushPending(duration, this.target.bytesSinceFlush, this.target.handler);
                    this.target.lastTime = now;
                    this.target.bytesSinceFlush = 0L;
                    this.target.counter = 0L;
                    this.target.chunkCount = 0L;
                    OutputBuffer buffer = this.target.outputBuffer;
                    buffer.data.clear();
                    buffer.mark = -1;
                    buffer.position = 0;
                    buffer.limit = 0;
                }

            }
        }
    }

    public StreamModeListener(DecompressionState target) {
        this.target = target;
    }

    public final DecompressionState target;
}
