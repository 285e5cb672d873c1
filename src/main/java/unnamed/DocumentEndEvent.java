/*
 * SnakeYAML event that marks the end of a YAML document; it carries only start and end marks and
 * reports the DocumentEnd ID.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;

public final class DocumentEndEvent extends Event {
    public DocumentEndEvent(Mark startMark, Mark endMark) {
        super(startMark, endMark);
    }

    @Override // org.yaml.snakeyaml.events.Event
    public Event.ID getEventId() {
        return Event.ID.DocumentEnd;
    }
}
