package unnamed;

/**
 * Joins Repository and Subscription into one type and adds no members of its own.
 */
public interface JsonRepository<T> extends Repository<T>, Subscription {
}
