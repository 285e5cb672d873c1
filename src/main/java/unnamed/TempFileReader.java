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
        File file = new File(((Context) screen).getCacheDir(), name);
        if (!file.isFile()) {
            return "";
        }
        try {
            return LayoutHelper.readStream(new FileInputStream(file));
        } catch (IOException e) {
            Logger2.logException(e);
            return "";
        }
    }
}
