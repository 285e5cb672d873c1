package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.apache.commons.vfs2.FileSystemException;

public class VirtualFileSystemVolumes implements VolumeProvider {

    @EqualsAndHashCode
    public static class DevInfo {
        public String device;
        public String path;
        public FileSystem fileSystem;

        /**
         * Parses one line of "mount" output in either the "device on path type fs ..." or the
         * "device path fs ..." form. For example, "/dev/fuse /storage/emulated fuse rw" gives
         * device "/dev/fuse", path "/storage/emulated" and the file system named "fuse". A missing
         * field throws IllegalStateException, so a returned Optional is never empty.
         * A bare folder, as detectVolumes hands it from Android N on, is its own device and path on
         * "fuse" (the emulated storage).
         */
        public static Optional<DevInfo> parse(String line) throws IllegalStateException {

            String[] parts = line.split(" ");
            if (parts.length == 1) {
                parts = new String[]{line, line, FileSystem.FUSE.id};
            }
            if (parts.length < 2) {
                throw new IllegalStateException(Silencer.get("[1] Cannot parse info ", line));
            }

            DevInfo info = new DevInfo();
            info.device = parts[0];
            int partIndex = 1;
            // For "/dev/sda1 on /mnt/usb type vfat rw", "on" is skipped so the path is parts[2],
            // and "type" is skipped so the file system name is parts[4].
            if ("on".equals(parts[partIndex])) {
                partIndex++;
            }
            if (partIndex >= parts.length) {
                throw new IllegalStateException(Silencer.get("[2] Cannot parse info ", line));
            }

            info.path = parts[partIndex++];
            // Skip the optional "type" keyword before the file system name
            if ("type".equals(parts[partIndex]))
                partIndex++;

            if (partIndex >= parts.length) {
                throw new IllegalStateException(Silencer.get("[3] Cannot parse info ", line));
            }
            String fsType = parts[partIndex];
            // Tries a case-insensitive match on each constant's toString first, then valueOf on
            // the upper-cased name. A name matching neither throws IllegalArgumentException, which
            // createVolume catches and logs.
            info.fileSystem = Arrays.stream(FileSystem.values())
                                    .filter(fs -> fs.toString().equalsIgnoreCase(fsType))
                                    .findFirst()
                                    .orElseGet(() -> FileSystem.valueOf(fsType.toUpperCase()));

            return Optional.of(info);
        }

        @Override
        public String toString() {
            return "MagFileSystem.DevInfo(device=" + device + ", path=" + path + ", fileSystem=" + fileSystem + ")";
        }
    }


    /**
     * Folder under the app's files dir that holds "webroot"; getWebrootPath builds the full path
     * from it.
     */
    public String webrootName = "";
    /**
     * Replaced on each mount that reaches detectVolumes. It is null before that, and it keeps its
     * old value when mount fails earlier.
     */
    public List<StorageDevice> volumes;
    /**
     * Set by mount. Until then it is null, and every file operation here dereferences it.
     */
    public ConfigKey vfsManager;
    /** The sources putFile mounted ("mount cifs"), attached again each time the volumes are mounted. */
    public final Map<String, FileObject> putMounts = new LinkedHashMap<>();
    /**
     * Used for assets, the files dir, the storage service and the "mounted" command.
     */
    public final Context appContext;
    /**
     * Must match the whole line and needs digits after "/udisk": ".../mnt/udisk1 ..." matches, but
     * ".../udisk/..." does not. createVolume uses it to mark USB disks, and sdcardPattern works
     * the same way for SD cards.
     */
    public static final Pattern udiskPattern = Pattern.compile(".*/udisk(\\d+).*");
    public static final Pattern sdcardPattern = Pattern.compile(".*/sdcard(\\d+).*");
    /**
     * Group 1 captures the user number of an emulated path, so detectVolumes can replace just
     * those digits.
     */
    private static final Pattern emulatedPattern = Pattern.compile(".*/storage/emulated/(\\d+).*");
    /**
     * Key and value pairs handed to the VFS builder, in list order, on every mount.
     */
    public final List<MountOption> mountOptions;

    public VirtualFileSystemVolumes(Context appContext, String webrootName, List<MountOption> mountOptions) {
        this.appContext = appContext;
        this.webrootName = webrootName;
        this.mountOptions = mountOptions;
    }

    @Override
    public String getFileName(String path) {
        // A path that resolves to a WrapperFileObject is mapped to the local path of its delegate.
        // Any other object, or a FileSystemException (which is logged), returns the input
        // unchanged.
        try {
            FileObject fileObject = vfsManager.resolveFile(path);
            if (fileObject instanceof WrapperFileObject)
                return ((WrapperFileObject) fileObject).delegate.getName().getPath();
        } catch (FileSystemException e) {
            Logger2.error(e);
        }
        return path;
    }

    @Override
    public List<StorageDevice> getVolumes() {
        return volumes;
    }

    public String getWebrootPath(Context context) {
        // With webrootName "portal", this gives the files dir followed by "/portal/webroot".
        return context.getFilesDir() + "/" + (webrootName + "/webroot");
    }

    @Override
    public void mount() {
        try {
            // Options are added before init, and init runs before the VFS is created; the builder
            // also resolves every local folder attached below.
            final VfsManagerBuilder builder = new VfsManagerBuilder();
            builder.config = new FileSystemConfig();

            for (MountOption option : mountOptions) {
                builder.addOption(option.key, option.value);
            }

            builder.init();
            // Get the VFS for getting files
            vfsManager = builder.createVirtualFileSystem("vfs://").getFileSystem();

            // Sent once the VFS exists, before any junction is attached.
            SystemService.instance.sendCommand(appContext, "mounted");

            String fontDir = prepareFontsDirectory(appContext.getFilesDir().toString());
            // The fonts folder appears at "/usr/lib/fonts" inside the VFS.
            vfsManager.addJunction("/usr/lib/fonts", builder.resolveLocalFile(fontDir));

            // Mount webroot only if it exists
            File file = new File(getWebrootPath(appContext));
            if (file.exists()) {
                final String webRoot = file.getPath();
                vfsManager.addJunction("/home/web/", builder.resolveLocalFile(webRoot));
            }

            // Each volume's real path is attached at that volume's mount point.
            StorageManager storageManager = (StorageManager) appContext.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
            volumes = detectVolumes(appContext, storageManager);
            for (StorageDevice device : volumes) {
                FileObject fileObject = builder.resolveLocalFile(device.getRealPath());
                vfsManager.addJunction(device.getMountPoint(), fileObject);
            }
            // Sources from putFile are attached again on the new vfsManager, after the local
            // volumes.
            for (Map.Entry<String, FileObject> mount : putMounts.entrySet()) {
                vfsManager.addJunction(mount.getKey(), mount.getValue());
            }
        } catch (FileSystemException e) {
            Logger2.error(e);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public final String prepareFontsDirectory(String filesDir) {
        // The path is built from filesDir, "/" and "fonts", and is returned even when the folder
        // cannot be made.
        String fontDirPath = PathUtil.concat(filesDir, "/", "fonts");
        File fontsDir = new File(fontDirPath);
        // Assets are copied only when the folder did not exist and mkdirs succeeds, so an existing
        // folder is never refilled, even if it lacks files.
        if (!fontsDir.exists()) {
            if (fontsDir.mkdirs()) {
                try {
                    AssetManager assetManager = appContext.getAssets();

                    // An IOException while listing stops the copy. A failure inside one copyAsset
                    // is logged there, and the loop moves on to the next file.
                    String fontFileNames[] = assetManager.list("fonts");
                    for (String fileName : fontFileNames) {
                        copyAsset("fonts/" + fileName, new File(fontDirPath, fileName));
                    }
                } catch (IOException e) {
                    Logger2.error(e);
                }
            } else {
                Logger2.LOG.warn("Cannot create fonts directory %s", fontDirPath);
            }
        }
        return fontDirPath;
    }

    public final void copyAsset(String assetName, File targetFile) {
        try {
            // Streams one asset into targetFile through Okio buffers. try-with-resources closes
            // the sink and then the source, and an IOException at any step is only logged.
            BufferedSource source = Okio.buffer(Okio.source(appContext.getAssets().open(assetName)));

            try (BufferedSource closeableSource = source) {
                BufferedSink sink = Okio.buffer(Okio.sink(targetFile));
                try (BufferedSink closeableSink = sink) {
                    closeableSink.writeAll(closeableSource);
                    closeableSink.flush();
                }
            }
        } catch (IOException e) {
            Logger2.error(e);
        }
    }

    /**
     * From Android N on, volumes come from the external media dirs (removable ones as they are),
     * with each emulated user path rewritten to user 0. Their indices start at 1 and advance for
     * every directory handed to createVolume, including ones it rejects. Before N, the primary external storage comes first,
     * followed by storage lines from the mount table.
     */
    public final List<StorageDevice> detectVolumes(final Context context, final StorageManager storageManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A lambda cannot change a local int, so the counter lives in an AtomicInteger. The
            // sequential stream hands out 1, 2, 3 in directory order.
            AtomicInteger currentVolumeIndex = new AtomicInteger(1);
            return Arrays.stream(context.getExternalMediaDirs())
                         .filter(Objects::nonNull)
                         .map(dir -> {
                             String path = dir.getPath();
                             Pattern pattern = emulatedPattern;
                             Matcher matcher = pattern.matcher(path);
                             if (matcher.matches()) {
                                 // For "/storage/emulated/10/Android/media/app", the digits
                                 // between start(1) and end(1) are replaced, giving
                                 // "/storage/emulated/0/Android/media/app".
                                 String baseStoragePath = path.substring(0, matcher.start(1)) + "0" + path.substring(matcher.end(1));
                                 return new File(baseStoragePath);
                             }
                             return dir;
                         })
                         .map(dir -> createVolume(context,
                                 storageManager,
                                 dir.getAbsolutePath(),
                                 currentVolumeIndex.getAndIncrement()))
                         .filter(Objects::nonNull)
                         .collect(Collectors.toList());
        } else {
            // In this branch the index counts only the volumes that are added.
            int currentVolumeIndex = 1;
            List<StorageDevice> volumes = new ArrayList<>();
            String externalStorageState = Environment.getExternalStorageState();
            if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
                final String serial = buildSerial(currentVolumeIndex);
                // Added only when the external storage state is MEDIA_MOUNTED. The serial and the
                // index argument both use 1; the post-increment then makes the counter 2, so
                // currentVolumeIndex - 1 gives 1 for the USB path too, and mount lines start at
                // index 2.
                volumes.add(new StorageInfo(Environment.getExternalStorageDirectory().getPath(),
                        "/media/usbdisk",
                        serial,
                        "Internal",
                        "Internal storage",
                        "storage",
                        currentVolumeIndex++,
                        buildUsbPath(serial, currentVolumeIndex - 1),
                        0,
                        FileSystem.VFAT, null));
            }

            BufferedReader bufferedReader = null;
            try {
                // Reads the output of the shell "mount" command line by line as UTF-8.
                Process process = Runtime.getRuntime().exec("mount");

                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(),
                        StandardCharsets.UTF_8));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (isStorageMount(line)) {
                        // The index advances only when isNewVolume accepts the result, so a
                        // rejected or duplicate line leaves the same index for the next line.
                        StorageDevice volume = createVolume(context, storageManager, line, currentVolumeIndex);
                        if (isNewVolume(volumes, volume)) {
                            volumes.add(volume);
                            currentVolumeIndex++;
                        }
                    }
                }
                // The error output is read to its end and discarded before waiting for the process
                // to exit.
                readStream(process.getErrorStream());
                process.waitFor();
            } catch (IOException | InterruptedException e) {
                Logger2.error(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        Logger2.error(e);
                    }
                }
            }
            return volumes;
        }
    }

    public static String readStream(InputStream in) throws IOException {
        // Reads the stream to its end as UTF-8, ends each line with "\r\n", closes the stream and
        // returns the text. An IOException propagates to the caller.
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = r.readLine()) != null) {
            sb.append(line).append("\r\n");
        }
        in.close();
        return sb.toString();
    }

    public static boolean isStorageMount(String line) {
        // Keeps only lines of the mount table that may describe a storage volume
        if (line.startsWith("tmpfs"))
            return false;
        if (line.startsWith("/mnt/asec"))
            return false;
        if (line.startsWith("/mnt/obb"))
            return false;
        if (line.contains("/mnt/runtime/read/")
                || line.contains("/mnt/runtime/write/")
                || line.contains("/mnt/runtime/default/"))
            return false;

        // Inclusions apply only after every exclusion. So "/dev/fuse /mnt/runtime/default/emulated
        // fuse rw" is rejected even though it starts with "/dev/fuse", and a tmpfs line on
        // /storage is rejected as well.
        if (line.startsWith("/dev/fuse"))
            return true;
        if (line.contains("/dev/block/vold"))
            return true;

        // "/mnt" or "/storage" anywhere in the line is enough, not only in the mount path.
        if (line.contains("/mnt"))
            return true;
        if (line.contains("/storage"))
            return true;

        return false;
    }

    public final String getVolumeDescription(Context context, StorageManager sm, String device, String defaultDescription) {
        // From N on, StorageManager is asked about the path, and its description replaces the
        // default when a volume is found and has one. Before N, the default is always used.
        String description = defaultDescription;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StorageVolume volume = sm.getStorageVolume(new File(device));
            String desc = volume == null ? null : volume.getDescription(context);
            if (desc != null) {
                description = desc;
            }
        }
        return description;
    }

    public final String buildSerial(int volumeIndex) {
        // The serial comes from ZeroPadFormat with the pattern "00000000" and the volume index.
        return ZeroPadFormat.format("00000000", volumeIndex);
    }

    public final String buildUsbPath(String serial, int volumeIndex) {
        // A serial S with index 2 gives "USB-S-2/".
        return "USB-" + serial + "-" + volumeIndex + "/";
    }

    public final StorageDevice createVolume(Context context, StorageManager sm, String deviceLine, int index) {
        // Turns one mount line or bare folder into a StorageInfo, or returns null when parsing
        // fails or StatFs rejects the device. Index 2 on a udisk line gives vendor "USB", volume
        // name "Disk", a default description from ZeroPadFormat("USB disk ", 2) and a host path
        // from ZeroPadFormat("/media/USB-", 2), with the serial and USB path built from the same
        // 2.
        Optional<DevInfo> devInfo = Optional.empty();
        try {
            devInfo = DevInfo.parse(deviceLine);
        } catch (IllegalStateException | IllegalArgumentException e) {
            Logger2.error(e);
        }

        if (!devInfo.isPresent()) {
            Logger2.LOG.warn("Cannot parse info for %s", deviceLine);
            return null;
        }
        DevInfo info = devInfo.get();
        String stbPath = info.path;
        FileSystem fileSystem = info.fileSystem;

        try {
            // StatFs is used only as a probe: its result is discarded, and its
            // IllegalArgumentException marks the device as unusable.
            new StatFs(info.device);
        } catch (IllegalArgumentException e) {
            // No retry on error
            // so just skip this device
            Logger2.LOG.debug("Cannot get stats for device %s: %s", info.device, e.getMessage());
            return null;
        }

        int type = 0;
        String description;
        String volumeName;
        String vendorName = null;

        String hostPath = ZeroPadFormat.format("/media/USB-", index);

        // udiskPattern is checked first, so a line that matches both patterns counts as a USB
        // disk.
        if (udiskPattern.matcher(deviceLine).matches()) {
            type = 4; // USB disk
        } else if (sdcardPattern.matcher(deviceLine).matches()) {
            type = 3; // SD card
        }
        switch (type) {
            case 3:
                vendorName = "SD";
                volumeName = "Card";
                break;
            case 4:
                vendorName = "USB";
                volumeName = "Disk";
                break;
            default:
                vendorName = "Internal";
                volumeName = null;
                break;
        }

        // The description lookup uses the parsed path, not the whole line.
        switch (type) {
            case 3:
                description = getVolumeDescription(context, sm, info.path, ZeroPadFormat.format("SD card ", index));
                break;
            case 4:
                description = getVolumeDescription(context, sm, info.path, ZeroPadFormat.format("USB disk ", index));
                break;
            default:
                description = getVolumeDescription(context, sm, info.path, "Internal storage");
                break;
        }

        String serial = buildSerial(index);
        String usbPath = buildUsbPath(serial, index);
        // The parsed path and hostPath take the first two places, where the pre-N primary volume
        // puts its storage directory and "/media/usbdisk".
        StorageDevice device = new StorageInfo(stbPath, hostPath, serial, vendorName, description,
                volumeName, index, usbPath, type, fileSystem, null);
        return device;
    }

    /**
     * Rejects null and any real path already in the list. The emulated root paths are accepted
     * only while no volume holds "/media/usbdisk".
     */
    public static boolean isNewVolume(List<StorageDevice> volumes, StorageDevice storageDevice) {
        if (storageDevice == null)
            return false;

        // Duplicate check by real path: a second mount line for a path that is already listed is
        // rejected.
        boolean newVolume = volumes.stream()
                                   .filter(v -> Objects.equals(v.getRealPath(), storageDevice.getRealPath()))
                                   .map(v -> true)
                                   .findFirst()
                                   .orElse(false);
        // At this point true means the real path is already taken.
        if (newVolume)
            return false;

        // Devices with paths above have to be single
        StorageInfo storageInfo = (StorageInfo) storageDevice;
        // Before N, a mounted primary volume at "/media/usbdisk" causes both emulated roots to be
        // rejected.
        if ("/storage/emulated/legacy".equals(storageInfo.realPath)
                || "/storage/emulated".equals(storageInfo.realPath)) {
            newVolume = volumes.stream().noneMatch(v -> v.getMountPoint().equals("/media/usbdisk"));
            // Primary device for STB
            return newVolume;
        } else {
            return true;
        }
    }

    @Override
    public boolean remove(final String vfsPath) {
        // Acts on the local file behind a WrapperFileObject. It returns false when that file does
        // not exist, is not writeable, or deleteChildren reports false; a FileSystemException is
        // logged and also gives false.
        try {
            FileObject fileObject = vfsManager.resolveFile(vfsPath);
            if (fileObject instanceof WrapperFileObject) {
                WrapperFileObject fileObjectDelegate = (WrapperFileObject) fileObject;
                final FileObject delegate = fileObjectDelegate.delegate;
                final String localPath = delegate.getName().getPath();
                if (!delegate.exists()) {
                    Logger2.LOG.warn("File %s doesn't exits", localPath);
                    return false;
                }
                if (!delegate.isWriteable()) {
                    Logger2.LOG.warn("File %s is not writeable", localPath);
                    return false;
                }
                final boolean deleted = delegate.deleteChildren();
                if (!deleted) {
                    Logger2.LOG.warn("Cannot delete file %s", localPath);
                    return false;
                }
            }
        } catch (FileSystemException e) {
            Logger2.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean makeDirectory(final String vfsPath) {
        try {
            // Returns true once createFolder returns. A FileSystemException is logged and gives
            // false.
            vfsManager.createFolder(vfsPath);
            return true;
        } catch (FileSystemException e) {
            Logger2.error(e);
        }
        return false;
    }

    @Override
    public boolean putFile(final String targetPath,
                           final String sourceUrl,
                           final String referer,
                           final MountPointAuth authData) throws IOException {
        // The options carry a UserAuthenticator built from the auth data's domain, login and
        // password, under a key naming DefaultFileSystemConfigBuilder and "userAuthenticator".
        // They are handed to resolveFile together with sourceUrl.
        UserAuthenticator authenticator = new UserAuthenticator(authData.domain, authData.login, authData.password);
        FileSystemOptions options = new FileSystemOptions();
        options.entries.put(
                new FileSystemOptions.Key(DefaultFileSystemConfigBuilder.class, "userAuthenticator", null),
                authenticator);

        final FileObject delegateFile = vfsManager.getFileSystemManager().resolveFile(null, sourceUrl, options);
        // Attached right away and recorded in putMounts, so the next mount attaches it again.
        // Reusing a targetPath replaces the stored source, and the method returns true whenever
        // resolving does not throw.
        vfsManager.addJunction(targetPath, delegateFile);
        putMounts.put(targetPath, delegateFile);
        return true;
    }

    @Override
    public DirContent listDirectory(String path) {
        // Folders are listed by base name plus "/", and files by name, size and last-modified
        // time. A FileSystemException is logged as a warning, and whatever was gathered before it,
        // possibly nothing, is returned.
        DirContent dirContent = new DirContent();
        try {
            final FileObject fileObject = vfsManager.resolveFile(path);
            for (FileObject fo : fileObject.getChildren()) {
                if (fo.isFolder()) {
                    dirContent.dirs.add(
                            fo.getName().getBaseName() + "/");
                } else {
                    final StreamContent content = (StreamContent) fo.getContent();
                    dirContent.files.add(
                            new FileEntry(fo.getName().getBaseName(),
                                    content.getSize(),
                                    content.getLastModifiedTime()));
                }
            }
        } catch (FileSystemException e) {
            Logger2.LOG.warn("Cannot read file system: %s", e.getMessage());
        }

        return dirContent;
    }

    @Override
    public boolean fileExists(String path) {
        // True only when the path resolves to a WrapperFileObject whose delegate is non-null and
        // exists. Any other object, or any exception (which is logged), gives false.
        try {
            FileObject fileObject = vfsManager.resolveFile(path);
            if (fileObject instanceof WrapperFileObject) {
                WrapperFileObject delegate = (WrapperFileObject) fileObject;
                final FileObject target = delegate.delegate;
                Optional.ofNullable(target)
                        .map(FileObject::getName)
                        .map(FileName::getPath)
                        .orElse("");
                return Objects.nonNull(target) && target.exists();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }
}
