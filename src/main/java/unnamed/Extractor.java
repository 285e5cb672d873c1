package unnamed;

/**
 * A reader of a container format's elements, such as the {@link EbmlReader}.
 */
public interface Extractor {
}
