/*
 * Declares a two-step callback: implementers supply a first and a second action.
 */
package unnamed;

public interface ActionPair {
    void first();
    void second();
}
