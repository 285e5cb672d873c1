/*
 * Callback contract for loading through a LoadSession, with or without LoadOptions, and for
 * receiving events and errors.
 */
package unnamed;

public interface EventCallback {
    LoadSession getSession();

    Object load(LoadSession request);

    Object loadWithOptions(LoadSession request, LoadOptions options);

    void onEvent(Object event);

    void onError(Object error);
}
