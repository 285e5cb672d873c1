package unnamed;

/**
 * Stand-in for play-services-measurement's delayed task (not served): work its host runs later.
 */
public abstract class ScheduledTask {

    public final TaskHost host;

    public ScheduledTask(TaskHost host) {
        this.host = host;
    }

    public abstract void runTask();
}
