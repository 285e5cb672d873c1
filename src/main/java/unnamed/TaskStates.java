package unnamed;

public final class TaskStates {

    /**
     * Both symbols pass 1 as the second argument; only their names differ.
     */
    public static final Symbol removedTask = new Symbol("REMOVED_TASK", 1);

    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY", 1);
}
