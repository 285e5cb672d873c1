package unnamed;

import android.content.Context;
import android.content.Intent;

public class CommandPlatform implements PlaybackController {
    public final VirtualFileSystemVolumes callback;
    public final Context context;

    public CommandPlatform(Context context, VirtualFileSystemVolumes oSDProgramType) {
        this.context = context;
        this.callback = oSDProgramType;
    }

    @Override // unnamed.PlaybackController
    public boolean handlesAction(String str) {
        try {
            AppLog.Logger logger = AppLog.logger;
            Process exec = Runtime.getRuntime().exec(str);
            exec.waitFor();
            if (exec.exitValue() != 0) {
                this.callback.readStream(exec.getErrorStream());
                return false;
            }
            AppLog.Logger resultLogger = AppLog.logger;
            return true;
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
            AppLog.Logger logger = AppLog.logger;
            return false;
        } catch (Exception e) {
            AppLog.logError(e);
            AppLog.Logger logger = AppLog.logger;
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
