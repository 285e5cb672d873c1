/*
 * Declares subscribing an EventHandler to events of a given class, together with an Executor.
 */
package unnamed;

import com.google.firebase.events.EventHandler;
import java.util.concurrent.Executor;

public interface EventBus {

    <T> void subscribe(
            Class<T> eventClazz,
            Executor suppliedExecutor,
            EventHandler<? super T> subscriber
    );
}
