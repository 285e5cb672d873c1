/*
 * Callbacks for a subscription handle, each pushed value, an error, and completion.
 */
package unnamed;

public interface ValueObserver<T> {
    void onSubscribe(Schedulable subscription);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
