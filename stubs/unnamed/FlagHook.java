package unnamed;

/**
 * Stand-in for a hook that the Phenotype flags of play-services (not served) create when the
 * class loads; it holds only its kind.
 */
public final class FlagHook {

    public final int kind;

    public FlagHook(int kind) {
        this.kind = kind;
    }
}
