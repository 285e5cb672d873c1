/*
 * Declares one handler that takes its constraints as an untyped Object.
 */
package unnamed;

public interface Callback {
    void handle(Object constraints);
}
