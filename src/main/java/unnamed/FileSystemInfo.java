package unnamed;

import lombok.Value;

/**
 * A storage volume as the portal is told of it (GetStorageInfo, RDir get_storage_info).
 */
@Value
@lombok.Builder(builderClassName = "Builder")
public class FileSystemInfo {
    String label;
    int mediaType;
    String sn;
    int fileSystem;
    int partitionNum;
    String vendor;
    String model;
    String mountPath;
    String size;
    String freeSize;
    int isReadOnly;
}
