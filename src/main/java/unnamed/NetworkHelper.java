package unnamed;

/** Looks up the box's own network address; FilterPredicate kind 5 keeps its IPv4 candidates. */
public final class NetworkHelper {
}
