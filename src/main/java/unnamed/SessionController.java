package unnamed;

/**
 * A session that can be restarted (DispatchRunnable kind 4), with the options whose flags it reads.
 */
public interface SessionController {
    void restart();

    final class Options {
        public int flags;
    }
}
