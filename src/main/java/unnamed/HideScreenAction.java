package unnamed;

/**
 * Hides the player's screen.
 */
public final class HideScreenAction extends ScreenAction {
    public static final HideScreenAction INSTANCE = new HideScreenAction();

    private HideScreenAction() {
        super(false);
    }
}
