package unnamed;

/** A storage volume the box shows under /media. */
public interface StorageDevice {
    /** The volume's path on the device. */
    String getRealPath();

    /** The same as {@link #getRealPath()}. */
    String getPath();

    /** Where the volume is attached in the box's file system, such as "/media/USB-1". */
    String getMountPoint();

    String getMountPath();

    /** The box's own name of the volume, such as "USB-00000001-1/". */
    String getMountDir();

    String getSerial();

    String getVendor();

    String getLabel();

    String getModel();

    int getPartition();

    /** 3 for an SD card, 4 for a USB disk, 0 otherwise. */
    int getType();

    FileSystem getFileSystem();
}
