package unnamed;

import java.util.HashMap;
import java.util.Map;

import lombok.Value;

/** Options for resolving one file, by the config builder class and name that set them. */
public class FileSystemOptions {
    public final Map<Key, Object> entries = new HashMap<>();

    @Value
    public static class Key {
        Class<?> builderClass;
        String name;
        Object scope;
    }
}
