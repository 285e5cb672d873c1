/*
 * SnakeYAML event that marks the start of a document, with the marks where it begins and ends.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;

public final class DocumentStartEvent extends Event {
	 @Override
	 public Event.ID getEventId() {
		 return Event.ID.DocumentStart;
	 }

	 public DocumentStartEvent(Mark startMark, Mark endMark) {
		 super(startMark, endMark);
	 }
}
