package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * The files of a directory.
 */
public final class DirectoryLister {
    public static final Function<File, Stream<File>> LIST_FILES = dir -> {
        File[] files = dir.listFiles();
        return files == null ? Stream.empty() : Arrays.stream(files);
    };

    private DirectoryLister() {
    }
}
