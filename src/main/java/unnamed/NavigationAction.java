package unnamed;

/**
 * Where a wizard step leads: an action of the wizard's navigation graph, or back to the step
 * before (BACK), or out of the wizard once the profile is saved (FINISH).
 */
public final class NavigationAction {
    public static final NavigationAction BACK = new NavigationAction(0);
    public static final NavigationAction FINISH = new NavigationAction(0);

    public final int actionId;

    public NavigationAction(int actionId) {
        this.actionId = actionId;
    }
}
