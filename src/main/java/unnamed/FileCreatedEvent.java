package unnamed;

import java.util.EventObject;

/** A file object has been created. */
public class FileCreatedEvent extends EventObject {
    public FileCreatedEvent(FileObject file) {
        super(file);
    }
}
