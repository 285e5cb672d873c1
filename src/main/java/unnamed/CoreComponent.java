package unnamed;

/**
 * The component of the core (portal and player) services, which the application builds after the
 * app component.
 */
public interface CoreComponent {
}
