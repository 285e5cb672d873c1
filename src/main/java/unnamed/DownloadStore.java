package unnamed;

/**
 * A store that rows are added to.
 */
public interface DownloadStore<T> {
    void add(T item);
}
