/*
 * Makes sure a package component ends up enabled through PackageManager. An explicit disabled
 * setting is switched to enabled without killing the app, and an explicit enabled setting is left
 * alone. For any other state, the component's manifest entry is looked up among the package's
 * activities, services and providers to see whether it is enabled by default; if it is not, or it
 * cannot be found, an enabled setting is written.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {

    /**
     * Enables a component unless it is already enabled, either explicitly or
     * by the default state declared in its manifest.
     */
    public static void enableComponent(final PackageManager pm, final ComponentName cn, final int defaultFlags) {
        int stat = pm.getComponentEnabledSetting(cn);
        if (stat == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            return;
        }

        if (stat == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }

        final String pkg = cn.getPackageName();
        final String cls = cn.getClassName();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS
                    | PackageManager.GET_DISABLED_COMPONENTS);

            // Builds one candidate per component kind, with null for a missing array or no name
            // match. The loop stops at the first non-null candidate: it returns if that component
            // is enabled and otherwise breaks to enable it.
            for (ComponentInfo ci : new ComponentInfo[]{
                    pi.activities != null ? getComponent(pi.activities, cls) : null,
                    pi.services != null ? getComponent(pi.services, cls) : null,
                    pi.providers != null ? getComponent(pi.providers, cls) : null,
            }) {
                if (ci != null) {
                    if (ci.isEnabled()) {
                        return;
                    }
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reached when the manifest entry is disabled, is absent from all three lists, or the
        // package lookup failed. The literal flag 1 has the same value as DONT_KILL_APP.
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0x00000001);
    }

    /**
     * Linear search by exact class name that returns the first match, or null.
     */
    private static ComponentInfo getComponent(ComponentInfo[] components, String className) {
        for (ComponentInfo component : components) {
            if (component.name.equals(className)) {
                return component;
            }
        }
        return null;
    }
}
