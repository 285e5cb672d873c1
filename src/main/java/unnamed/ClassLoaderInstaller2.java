/*
 * Implements two interfaces through one final type code fixed at construction, and each method
 * switches on it on its own. createInstance treats only 1 specially, returning a ProvidedObject
 * and otherwise a StorageHelper; the two dex methods treat only 3 specially. So type 3 still
 * yields a StorageHelper, and type 1 takes the path-based and FileSetInstaller branches.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public class ClassLoaderInstaller2 implements Provider2, MultiDexInstaller {
    public final int type;

    public ClassLoaderInstaller2(int type) {
        this.type = type;
    }

    @Override
    public Object createInstance() {
        switch (type) {
            case 1:
                return new ProvidedObject();

            default:
                return new StorageHelper();
        }
    }

    @Override
    public boolean loadSecondaryDex(final ClassLoader loader, final File dexPath, final File optimizedDirectory, final boolean warnIfAlreadyInstalled) {
        switch (type) {
            case 3:
                // With type 3 the elements are built by ZipElementFactory(3) under the label zip
                // instead of going through installFromPath.
                return DexElementsInstaller.installDexElements(loader, dexPath, optimizedDirectory, warnIfAlreadyInstalled, new ZipElementFactory(3), "zip", new InstallCallback(1));

            default:
                return installFromPath(loader, dexPath, optimizedDirectory, warnIfAlreadyInstalled);
        }
    }

    /**
     * Static, so callers can reach the path-based installation without an instance; it uses the
     * same installDexElements entry as the zip branch.
     */
    public static boolean installFromPath(final ClassLoader loader, final File dexPath,
            final File optimizedDirectory, final boolean warnIfAlreadyInstalled) {

        return DexElementsInstaller.installDexElements(loader, dexPath, optimizedDirectory, warnIfAlreadyInstalled, new ClassLoaderInstaller(3), "path", new DexElementsInstaller(5));
    }

    @Override
    public void installExtractedDexes(final ClassLoader loader, final Set<File> files) {
        switch (type) {
            case 3:
                DexElementsInstaller.installFiles(loader, files);
                break;

            default:
                FileSetInstaller.install(loader, files, new InstallCallback(2));
                break;
        }
    }
}
