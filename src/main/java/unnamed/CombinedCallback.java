package unnamed;

public interface CombinedCallback<T> extends ResultCallback<T>, ErrorCallback, CompletionCallback {
}
