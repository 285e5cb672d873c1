package unnamed;

/**
 * Starts the portal of the active profile again, as after a profile change.
 */
public interface PortalManager {
    void init();
}
