package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.yaml.snakeyaml.comments.CommentLine;
import org.yaml.snakeyaml.comments.CommentType;
import org.yaml.snakeyaml.events.CommentEvent;
import org.yaml.snakeyaml.events.Event;

public class FilteredQueue {
  public Queue<Event> queue;
  public CommentType[] filters;
  public List<CommentLine> results;

  public FilteredQueue(Queue q, CommentType... filters) {
    queue = q;
    this.filters = filters;
    results = new ArrayList<>();
  }

  /**
   * Moves the message to the results if it matches one of the filters, then moves every matching
   * message at the head of the queue to the results as well.
   *
   * @param message message to route, may be <code>null</code>.
   * @return the message if it matches no filter, <code>null</code> otherwise.
   */
  public Event routeMessage(Event message) {
    if (message != null) {
      if (matchesFilter(message)) {
        results.add(new CommentLine((CommentEvent) message));
      } else {
        return message;
      }
    }

    Event peeked = queue.peek();
    while (matchesFilter(peeked)) {
      results.add(new CommentLine((CommentEvent) queue.poll()));
      peeked = queue.peek();
    }
    return null;
  }

  /**
   * Routes the message and returns it if it matches no filter; otherwise polls the next message
   * from the queue.
   * @return the unmatched message, or the next queued message (<code>null</code> if none).
   */
  public Event nextMessage(Event message) {
    final Event routed = routeMessage(message);
    return routed == null ? queue.poll() : routed;
  }

  public boolean isEmpty() {
    return results.isEmpty();
  }

  public final boolean matchesFilter(final Event message) {
    if (message != null && message.is(Event.ID.Comment)) {
      final CommentEvent publication = (CommentEvent) message;
      for (final CommentType filter : filters) {
        if (publication.getCommentType() == filter) {
          return true;
        }
      }
    }
    return false;
  }
}
