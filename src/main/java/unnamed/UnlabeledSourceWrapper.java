/*
 * A SourceWrapper that also implements LabelSource but always reports a null label.
 */
package unnamed;

public class UnlabeledSourceWrapper extends SourceWrapper implements LabelSource {
    public UnlabeledSourceWrapper(SourceWrapper source) {
        super(source);
    }

    public UnlabeledSourceWrapper(SourceDescriptor descriptor) {
        super(descriptor);
    }

    @Override
    public String getLabel() {
        return null;
    }
}
