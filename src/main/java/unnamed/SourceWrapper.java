package unnamed;

/**
 * Wraps a source descriptor, or another wrapper.
 */
public class SourceWrapper {
    public SourceWrapper(SourceWrapper source) {
    }

    public SourceWrapper(SourceDescriptor descriptor) {
    }
}
