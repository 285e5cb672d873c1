package unnamed;

/**
 * What a screen button does when it is clicked.
 */
public interface ButtonAction {
    void perform();
}
