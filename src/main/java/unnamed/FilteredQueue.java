package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class FilteredQueue {
  public Queue<Descriptor> queue;
  public Topic[] filters;
  public List<QueuedPublication> results;

  public FilteredQueue(Queue q, Topic... filters) {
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
  public Descriptor routeMessage(Descriptor message) {
    if (message != null) {
      if (matchesFilter(message)) {
        results.add(new QueuedPublication((Publication) message));
      } else {
        return message;
      }
    }

    Descriptor peeked = queue.peek();
    while (matchesFilter(peeked)) {
      results.add(new QueuedPublication((Publication) queue.poll()));
      peeked = queue.peek();
    }
    return null;
  }

  /**
   * Routes the message and returns it if it matches no filter; otherwise polls the next message
   * from the queue.
   * @return the unmatched message, or the next queued message (<code>null</code> if none).
   */
  public Descriptor nextMessage(Descriptor message) {
    final Descriptor routed = routeMessage(message);
    return routed == null ? queue.poll() : routed;
  }

  public boolean isEmpty() {
    return results.isEmpty();
  }

  public final boolean matchesFilter(final Descriptor message) {
    if (message != null && message.hasType(2)) {
      final Publication publication = (Publication) message;
      for (final Topic filter : filters) {
        if (publication.topic == filter) {
          return true;
        }
      }
    }
    return false;
  }
}
