package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

/**
 * The package of the loaded WebView implementation, before API 26 gave it publicly.
 */
public final class WebViewPackageHelper {
    private WebViewPackageHelper() {
    }

    public static PackageInfo getCurrentPackage()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo").invoke(null);
    }
}
