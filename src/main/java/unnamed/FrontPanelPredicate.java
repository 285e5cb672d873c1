package unnamed;

import java.util.function.Predicate;

/**
 * ExecAction front_panel: the emulated box has no front panel display; the command is taken.
 */
public enum FrontPanelPredicate implements Predicate<String> {
    INSTANCE;

    @Override
    public boolean test(String argument) {
        return true;
    }
}
