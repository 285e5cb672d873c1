package unnamed;

public class SetupConfig extends TransitionSequence {

    /**
     * The three transitions are registered in this order after ordering is set to 1.
     */
    public SetupConfig() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }

}
