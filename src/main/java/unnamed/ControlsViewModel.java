package unnamed;

/**
 * The model that ControlsBinding binds to its controls (the title view); the binding keeps it.
 */
public class ControlsViewModel {
}
