package unnamed;

/**
 * The side of the app the portal's scripts talk to: what a bridge reaches through the web view's
 * getScriptTarget().
 */
public interface ScriptTarget {
}
