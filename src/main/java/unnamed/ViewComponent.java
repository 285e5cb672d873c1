package unnamed;

/**
 * A view of the app's screen (WebWindowView is the portal's web window).
 */
public interface ViewComponent {
}
