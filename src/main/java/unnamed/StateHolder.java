package unnamed;

/**
 * A current value and the pending one that may replace it; StateResetTask promotes the pending
 * value or drops it.
 */
public class StateHolder {
    public Object current;
    public Object pending;
}
