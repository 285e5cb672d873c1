package unnamed;

/**
 * A path of a virtual file system at or below a junction: it has the virtual name, and everything
 * else comes from the file of the junction's target.
 */
public class WrapperFileObject extends DelegatingFileObject {
    public final FileName name;

    public WrapperFileObject(FileName name, FileObject delegate) {
        super(delegate);
        this.name = name;
    }

    @Override
    public FileName getName() {
        return name;
    }
}
