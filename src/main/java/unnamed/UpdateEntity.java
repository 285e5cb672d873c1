package unnamed;

/**
 * A row an UpdateDataSource keeps (a portal_data item).
 */
public interface UpdateEntity {
}
