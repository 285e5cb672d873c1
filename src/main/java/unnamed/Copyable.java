/*
 * Contract for objects that copy state from another instance or make a copy of themselves.
 */
package unnamed;

public interface Copyable {
    void copyFrom(Copyable other);

    Copyable copy();
}
