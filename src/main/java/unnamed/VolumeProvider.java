package unnamed;

import java.io.IOException;
import java.util.List;

/** The box's file system: the storage volumes under /media and the files below them. */
public interface VolumeProvider {
    /** Attaches the fonts, the web root and the storage volumes. */
    void mount();

    List<StorageDevice> getVolumes();

    /** The device path of a box path, or the path itself when it has none. */
    String getFileName(String path);

    boolean fileExists(String path);

    DirContent listDirectory(String path);

    boolean makeDirectory(String path);

    boolean remove(String path);

    /** Attaches the file or share at sourceUrl at targetPath. */
    boolean putFile(String targetPath, String sourceUrl, String referer, MountPointAuth authData) throws IOException;
}
