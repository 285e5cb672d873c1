package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text of the app's raw resources and assets, and work handed to the main thread.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** The whole stream as UTF-8 text, closed afterwards; empty when it can't be read. */
    public static String readStream(InputStream stream) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log2.logError(e);
            return "";
        }
    }

    public static String readRawResource(Context context, int id) {
        return readStream(context.getResources().openRawResource(id));
    }

    public static String readAsset(Context context, String path) {
        try {
            return readStream(context.getAssets().open(path));
        } catch (IOException e) {
            Log2.logError(e);
            return "";
        }
    }

    /** Runs the task on the main thread, after what is queued there. */
    public static void postLayout(Context context, Runnable task) {
        new Handler(context.getMainLooper()).post(task);
    }

    public static void dispatch(Context context, Runnable task) {
        postLayout(context, task);
    }
}
