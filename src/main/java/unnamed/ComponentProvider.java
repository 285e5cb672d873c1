/*
 * Produces a CoreComponent on demand through its provide method.
 */
package unnamed;

public interface ComponentProvider {
    CoreComponent provide();
}
