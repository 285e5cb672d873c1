package unnamed;

import lombok.AllArgsConstructor;

/** An option of the file system manager. */
@AllArgsConstructor
public class MountOption {
    public final String key;
    public final String value;
}
