/*
 * Immutable value describing a storage device, with Lombok generating getters, equals, hashCode,
 * toString and an all-arguments constructor in field order.
 */
package unnamed;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class StorageInfo implements StorageDevice {
    public final String realPath;
    public final String mountPath;
    public final String sn;
    public final String vendor;
    public final String label;
    public final String model;
    public final int partitionNum;
    public final String stbInternalName;
    public final int mediaType;
    /**
     * The generated constructor throws NullPointerException when filesystem is null.
     */
    @NonNull
    public final FileSystem filesystem;
    /**
     * Excluded from the generated getters, yet still part of equals, hashCode and toString.
     */
    @Getter(AccessLevel.NONE)
    public final String uuid;

    @Override
    public String getPath() {
        return realPath;
    }

    @Override
    public String getMountPoint() {
        return mountPath;
    }

    /**
     * Returns stbInternalName, not mountPath.
     */
    @Override
    public String getMountDir() {
        return stbInternalName;
    }

    @Override
    public String getSerial() {
        return sn;
    }

    @Override
    public int getPartition() {
        return partitionNum;
    }

    @Override
    public int getType() {
        return mediaType;
    }

    @Override
    public FileSystem getFileSystem() {
        return filesystem;
    }
}
