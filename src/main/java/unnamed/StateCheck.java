package unnamed;

/**
 * A check over some state, answered by evaluate().
 */
public abstract class StateCheck {
    public abstract boolean evaluate();
}
