/*
 * Contract for objects that expose a string id and a name.
 */
package unnamed;

public interface Labeled {
    String getId();
    String getName();
}
