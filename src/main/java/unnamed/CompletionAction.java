package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * What a stream runs when it completes or is disposed.
 */
public interface CompletionAction extends Action {
}
