package unnamed;

/**
 * A result that a {@link com.google.android.gms.tasks.Task} delivers later, as handed back by
 * {@link Preconditions#toDeferred}.
 */
public interface Deferred<T> {
}
