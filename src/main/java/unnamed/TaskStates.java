/*
 * Defines two shared coroutine Symbol sentinels, one for a removed task and one for a closed empty
 * state.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class TaskStates {

    public static final Symbol removedTask = new Symbol("REMOVED_TASK");

    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
}
