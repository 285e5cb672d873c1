package unnamed;

/**
 * The configuration a TaskRunner is typed by.
 */
public interface RunnerConfig {
}
