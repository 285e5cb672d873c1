package unnamed;

/**
 * The session an EventCallback loads (the first-commit name was Session).
 */
public class LoadSession {
}
