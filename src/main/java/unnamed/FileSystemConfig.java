package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options the file system manager is set up with. */
public class FileSystemConfig {
    public final Map<String, String> options = new LinkedHashMap<>();
}
