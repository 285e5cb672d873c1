package unnamed;

/**
 * Shows the player's screen in front.
 */
public final class ShowPlayerAction extends ScreenAction {
    public static final ShowPlayerAction INSTANCE = new ShowPlayerAction();

    private ShowPlayerAction() {
        super(true);
    }
}
