/*
 * Reads the app's own version code from the package manager on the first call and caches it for
 * later calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionProvider {
  public static final Log2.Logger logger = Log2.tag("PackageStateCache");

  public final Context context;
  /**
   * The value -1 means the code is not known yet; after a failed lookup it stays -1, so the next
   * call tries again.
   */
  public int cachedVersionCode = -1;



  public AppVersionProvider(final Context appContext) {
    this.context = appContext;
  }



  /**
   * Synchronized so that concurrent first calls cannot race on the cache; returns -1 when the
   * package info cannot be found.
   */
  public final synchronized int getVersionCode() {
    if (cachedVersionCode == -1) {
      try {
        final String packageName = context.getPackageName();
        final PackageManager pm = context.getPackageManager();
        final PackageInfo info = pm.getPackageInfo(packageName, 0);
        cachedVersionCode = info.versionCode;
      } catch (final PackageManager.NameNotFoundException ignored) {
        logger.debug("The current version of the app could not be retrieved");
      }
    }

    return cachedVersionCode;
  }

}
