package unnamed;

/**
 * An object the web view registers for the portal page under a JavaScript name. init runs once it
 * is registered and release when it is taken away.
 */
public interface JsInterface {
    void init();

    void release();
}
