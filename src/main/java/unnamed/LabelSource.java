package unnamed;

/**
 * A source that may have a label (null when it has none).
 */
public interface LabelSource {
    String getLabel();
}
