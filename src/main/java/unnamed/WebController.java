package unnamed;

/**
 * What drives a web window's page (WebWindowView.getController).
 */
public interface WebController {
}
