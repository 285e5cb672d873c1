package unnamed;

/**
 * Shows the portal's screen in front.
 */
public final class ShowPortalAction extends ScreenAction {
    public static final ShowPortalAction INSTANCE = new ShowPortalAction();

    private ShowPortalAction() {
        super(true);
    }
}
