package unnamed;

/**
 * An item a Timeline keeps.
 */
public interface TimelineItem {
}
