/*
 * Holds one shared ClassLoaderInstaller2 built with argument 2.
 */
package unnamed;

public final class Defaults2 {

    public static final ClassLoaderInstaller2 DEFAULT_CONFIG = new ClassLoaderInstaller2(2);
}
