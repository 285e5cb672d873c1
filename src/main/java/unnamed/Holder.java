package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Holds one value. As an action it completes the subject it holds: the main screen hands it the
 * splash progress subject to end the splash once the portal has had time to load.
 */
public final class Holder implements Action {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    @Override
    public void run() {
        ((Subject<?>) value).onComplete();
    }
}
