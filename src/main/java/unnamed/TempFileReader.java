package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.function.Function;

/**
 * RDir "tempfile read NAME": the text of a temporary file of the app's cache folder, "" when
 * there is none.
 */
public final class TempFileReader implements Function<Object, String> {
    public final String name;
    public final int kind;

    public TempFileReader(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String apply(Object screen) {
        File cacheDir = ((Context) screen).getCacheDir();
        File file = new File(cacheDir, name);
        if (!file.isFile()) {
            return "";
        }
        try {
            if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                return "";
            }
            return LayoutHelper.readStream(new FileInputStream(file));
        } catch (IOException e) {
            Logger2.logException(e);
            return "";
        }
    }
}
