package unnamed;

import android.content.Context;

/**
 * Takes the app's system commands, such as "mounted" when the file system is set up. Nothing in
 * the app acts on them yet, so they are logged.
 */
public final class SystemService {
    public static final SystemService instance = new SystemService();

    public void sendCommand(Context context, String command) {
        Log2.LOG.d("System command: %s", command);
    }
}
