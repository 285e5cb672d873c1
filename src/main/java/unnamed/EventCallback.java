package unnamed;

/**
 * Loads a Session, optionally with LoadOptions, and receives events and errors.
 */
public interface EventCallback {
    Session getSession();

    Object load(Session request);

    Object loadWithOptions(Session request, LoadOptions options);

    void onEvent(Object event);

    void onError(Object error);
}
