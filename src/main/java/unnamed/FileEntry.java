package unnamed;

import lombok.Value;

/** A file of a directory listing. */
@Value
public class FileEntry implements Named2 {
    String name;
    long size;
    long lastModified;
}
