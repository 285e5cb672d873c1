/*
 * Implements both DexPathHandler and MultiDexInstaller by delegating to other classes. Installing
 * extracted dexes goes to DexElementsInstaller with an InstallCallback. Building path elements
 * calls makePathElements on the dex path list through reflection, and loading a secondary dex goes
 * to ClassLoaderInstaller2. The constructor ignores its int argument, and the static instance
 * field is not assigned here.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ClassLoaderInstaller implements DexPathHandler, MultiDexInstaller {

    public static ClassLoaderInstaller instance;

    public ClassLoaderInstaller(int i) {}

    @Override
    public void installExtractedDexes(ClassLoader classLoader, Set secondaryDexes) {
        DexElementsInstaller.install(
                classLoader,
                secondaryDexes,
                new InstallCallback(2));
    }

    @Override
    public Object[] buildPathElements(
            Object dexPathList,
            ArrayList files,
            File optimizedDirectory,
            ArrayList suppressedExceptions) {
        // Calls makePathElements reflectively with parameter types List, File and List, and casts
        // its result to Object[]. What happens if the method is absent depends on
        // CommonUtils.invokeMethod.
        return (Object[]) CommonUtils.invokeMethod(
                dexPathList,
                "makePathElements",
                Object[].class,
                List.class, files,
                File.class, optimizedDirectory,
                List.class, suppressedExceptions);
    }

    @Override
    public boolean loadSecondaryDex(
            ClassLoader loader,
            File file, File optimizedDirectory,
            boolean useZipFileIfExtractionFails) {
        return ClassLoaderInstaller2.installFromPath(loader, file, optimizedDirectory, useZipFileIfExtractionFails);
    }
}
