/*
 * Exposes EMPTY, one shared anonymous instance of this memberless interface.
 */
package unnamed;

public interface EmptyMarker {
    EmptyMarker EMPTY = new EmptyMarker() {
    };
}
