package unnamed;

import java.util.EventObject;

/** A file object has been deleted. */
public class FileDeletedEvent extends EventObject {
    public FileDeletedEvent(FileObject file) {
        super(file);
    }
}
