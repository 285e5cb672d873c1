/*
 * Declares one method that accepts a Firebase Event carrying type T.
 */
package unnamed;

import com.google.firebase.events.Event;

public interface Subscribable<T> {
	void subscribe(Event<T> param);
}
