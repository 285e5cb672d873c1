package unnamed;

/**
 * Gives a source and says whether it is the terminal one.
 */
public interface SourceProvider {
    SourceData getSource();

    boolean isTerminal();
}
