/*
 * Deprecated contract with one call to start work and one to stop it.
 */
package unnamed;

@Deprecated
public interface Lifecycle {
    void startWork();

    void stopWork();
}
