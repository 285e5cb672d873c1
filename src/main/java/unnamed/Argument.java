package unnamed;

/**
 * The value a DeferredCall stores and passes to its Receiver.
 */
public class Argument {
}
