package unnamed;

/**
 * The frame a web window is shown in (WebWindowView.getWindow).
 */
public interface WindowFrame {
}
