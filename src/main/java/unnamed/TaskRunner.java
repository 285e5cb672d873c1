/*
 * Declares a runner that turns a TaskRequest into a TaskResult, may be interrupted while waiting,
 * and can be stopped.
 */
package unnamed;

public interface TaskRunner<C extends RunnerConfig> {
    TaskResult execute(TaskRequest request) throws InterruptedException;

    void stop();
}
