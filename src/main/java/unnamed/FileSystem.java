package unnamed;

/** File system types as the mount table names them. */
public enum FileSystem {
    UNKNOWN("unknown"),
    VFAT("vfat"),
    MS_DOS("msdos"),
    FUSE("fuse"),
    SDCARDFS("sdcardfs"),
    NTFS("ntfs"),
    NTFS_3G("ntfs-3g"),
    EXFAT("exfat"),
    TEXFAT("texfat"),
    EXT2("ext2"),
    EXT3("ext3"),
    EXT4("ext4"),
    F2FS("f2fs");

    public final String id;

    FileSystem(String id) {
        this.id = id;
    }

    public static boolean matchesId(String id, FileSystem fileSystem) {
        return fileSystem.id.equalsIgnoreCase(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
