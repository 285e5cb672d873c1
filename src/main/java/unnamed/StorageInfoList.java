package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The answer of GetStorageInfo: the box's storage volumes.
 */
public final class StorageInfoList {
    @JsonProperty("result")
    public final List<FileSystemInfo> result;

    public StorageInfoList(List<FileSystemInfo> result) {
        this.result = result;
    }
}
