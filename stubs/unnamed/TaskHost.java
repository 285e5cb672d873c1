package unnamed;

/**
 * Stand-in for play-services-measurement's task host (not served): what runs scheduled tasks.
 */
public interface TaskHost {
}
