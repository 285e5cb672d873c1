/*
 * Implements PlaybackController by running a command line as a child process and reporting success
 * by its exit status, and by starting activities from the given Context. The process output,
 * errors included, is handed to the VirtualFileSystemVolumes callback before the process is waited
 * on. setVolume does nothing and getVolume always returns 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class CommandPlatform implements PlaybackController {
    public final VirtualFileSystemVolumes callback;
    public final Context context;

    public CommandPlatform(Context context, VirtualFileSystemVolumes volumes) {
        this.context = context;
        this.callback = volumes;
    }

    @Override // unnamed.PlaybackController
    public boolean handlesAction(String str) {
        try {
            // Trims the text and splits it on runs of whitespace without any shell quoting, so "ls
            // -l" runs ls with the single argument -l.
            Process exec = new ProcessBuilder(str.trim().split("\\s+")).redirectErrorStream(true).start();
            // the output, errors included, is read to its end first, so a child that writes much
            // never waits on a full pipe
            this.callback.readStream(exec.getInputStream());
            exec.waitFor();
            if (exec.exitValue() != 0) {
                return false;
            }
            return true;
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
            return false;
        } catch (Exception e) {
            AppLog.logError(e);
            return false;
        }
    }

    @Override // unnamed.PlaybackController
    public void sendIntent(Intent intent) {
        this.context.startActivity(intent);
    }

    @Override // unnamed.PlaybackController
    public void setVolume(float volume) {
    }

    @Override // unnamed.PlaybackController
    public float getVolume() {
        return 0;
    }
}
