package unnamed;

/**
 * The scheduler a DeferredCall is made for (the first-commit name was Scope).
 */
public interface CallScheduler {
}
