/*
 * Declares no members of its own and only gives QueueDisposable a typed name here.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueDisposable;

public interface JsonRepository<T> extends QueueDisposable<T> {
}
