package unnamed;

/**
 * Wraps a source descriptor; a wrapper built from another wrapper shares its descriptor.
 */
public class SourceWrapper {

    public final SourceDescriptor descriptor;

    public SourceWrapper(SourceWrapper source) {
        this.descriptor = source.descriptor;
    }

    public SourceWrapper(SourceDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
