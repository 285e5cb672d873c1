/*
 * Picks a MultiDexInstaller by the device's exact API level, from 21 to 27, each with its own
 * constructor argument. API 27 gets ClassLoaderInstaller only on a final release, where
 * PREVIEW_SDK_INT is 0. A 27 preview and every other level fall back to DefaultInstaller(2).
 */
package unnamed;

import android.os.Build;

public final class PlatformAdapterFactory {

    public static MultiDexInstaller create() {
        int version = Build.VERSION.SDK_INT;
        switch (version) {
            case 21:
                return new LegacyInstaller(4);
            case 22:
                return new ClassLoaderInstaller2(3);
            case 23:
                return new DefaultInstaller(1);
            case 24:
                return new ParamValidator(5);
            case 25:
                return new FrameworkInstaller(4);
            case 26:
                return new ClassLoaderInstaller2(4);
            case 27:
                if (Build.VERSION.PREVIEW_SDK_INT == 0) {
                    return new ClassLoaderInstaller(4);
                }
                break;
        }
        return new DefaultInstaller(2);
    }
}
