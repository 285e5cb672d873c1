package unnamed;

import java.io.File;
import java.util.function.Function;

/**
 * A found backup file by its absolute path.
 */
public final class FileMapper implements Function<File, File> {
    public static final FileMapper INSTANCE = new FileMapper();

    @Override
    public File apply(File file) {
        return file.getAbsoluteFile();
    }
}
