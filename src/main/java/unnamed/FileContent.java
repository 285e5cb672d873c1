package unnamed;

/** The content of a file object. */
public interface FileContent {
}
