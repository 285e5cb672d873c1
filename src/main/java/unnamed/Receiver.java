package unnamed;

/**
 * Executes with an Argument; DeferredCall calls it when it runs.
 */
public interface Receiver {
    void execute(Argument argument);
}
