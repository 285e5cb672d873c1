package unnamed;

/**
 * What draws a web window's page (WebWindowView.getRenderer).
 */
public interface Renderer {
}
