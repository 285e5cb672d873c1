package unnamed;

/**
 * The data of one source, as a SourceProvider hands it out.
 */
public interface SourceData {
}
