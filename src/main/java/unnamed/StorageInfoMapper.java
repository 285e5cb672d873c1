package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * GetStorageInfo: a storage volume's description, the volumes numbered from 1.
 */
public final class StorageInfoMapper implements Function<Object, FileSystemInfo> {
    public final SubtitleParser parser;
    public final AtomicInteger index;

    public StorageInfoMapper(SubtitleParser parser, AtomicInteger index) {
        this.parser = parser;
        this.index = index;
    }

    @Override
    public FileSystemInfo apply(Object device) {
        return parser.buildDiskInfo((StorageDevice) device, index.getAndIncrement());
    }
}
