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
            Process exec = Runtime.getRuntime().exec(str);
            exec.waitFor();
            if (exec.exitValue() != 0) {
                this.callback.readStream(exec.getErrorStream());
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
