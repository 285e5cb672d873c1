package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapper {

    /**
     * The two maps are inverses. Each Priority needs a distinct level, since levelToPriority keeps
     * only one Priority per level.
     */
    public static HashMap<Priority, Integer> priorityToLevel = new HashMap<>();
    public static SparseArray<Priority> levelToPriority = new SparseArray<>();

    static {
        priorityToLevel.put(Priority.DEFAULT,  0);
        priorityToLevel.put(Priority.VERY_LOW, 1);
        priorityToLevel.put(Priority.HIGHEST,  2);

        // HashMap iteration order is unspecified, so levels may arrive out of order;
        // SparseArray.append still stores them correctly.
        for (Priority priority : priorityToLevel.keySet())
            levelToPriority.append(priorityToLevel.get(priority), priority);
    }

    /**
     * @param priority A {@link Priority}.
     * @return The corresponding level value.
     * @throws IllegalStateException if {@code priority} has no level.
     */
    public static int levelForPriority(Priority priority) {
        // A Priority without an entry in the static block makes this throw, so new Priority values
        // must be added there.
        Integer processPriority = priorityToLevel.get(priority);
        if (processPriority == null)
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);

        return processPriority;
    }

    /**
     * @param threadPriority A level value.
     * @return The corresponding {@link Priority}.
     * @throws IllegalArgumentException if {@code threadPriority} is unknown.
     */
    public static Priority priorityForLevel(int threadPriority) {
        Priority priority = levelToPriority.get(threadPriority);
        if (priority == null)
            throw new IllegalArgumentException(
                    MessageFormatter.concat("Unknown Priority for value ", threadPriority));

        return priority;
    }
}
