/*
 * Interface for a view component that reports whether it is enabled, visible and focused, and
 * exposes its window frame, renderer and controller.
 */
package unnamed;

public interface WebWindowView extends ViewComponent {
    boolean isEnabled();

    boolean isVisible();

    WindowFrame getWindow();

    boolean isFocused();

    Renderer getRenderer();

    WebController getController();
}
