package unnamed;

/**
 * A snapshot of a T; ConfigSnapshot builds one from another through the copy constructor.
 */
public class Snapshot<T> {

    public Snapshot(Snapshot<T> source) {
    }
}
