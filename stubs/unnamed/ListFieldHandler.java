package unnamed;

/**
 * Stand-in for the list field schema of play-services-measurement's protobuf runtime (not
 * served): makes a message's list field immutable, or merges one message's list into another's.
 */
public abstract class ListFieldHandler {

    public abstract void makeImmutableAt(Object target, long offset);

    public abstract void mergeListsAt(Object target, Object source, long offset);
}
