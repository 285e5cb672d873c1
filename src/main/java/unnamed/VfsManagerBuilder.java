package unnamed;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.commons.vfs2.FileSystemException;

/**
 * The file system manager: set up with options, it resolves local paths and URIs to file objects,
 * creates virtual file systems and resolves names relative to other names.
 */
public class VfsManagerBuilder {
    public FileSystemConfig config;
    public final FileNameMap contentInfoFactory = URLConnection.getFileNameMap();
    /** One file object per file system and name. */
    public final Map<HashOrderedEntry, FileObject> filesCache = new ConcurrentSkipListMap<>();
    public LocalFileSystem localFileSystem;

    public void addOption(String key, String value) {
        config.options.put(key, value);
    }

    public void init() {
        localFileSystem = new LocalFileSystem(new VfsContext(this));
    }

    /** Creates an empty virtual file system and returns its root folder. */
    public FileObject createVirtualFileSystem(String rootUri) throws FileSystemException {
        return new VirtualFileSystem(new VfsContext(this), rootUri).getRoot();
    }

    public FileObject resolveLocalFile(String path) throws FileSystemException {
        return localFileSystem.resolveFile(path);
    }

    /**
     * Resolves a local path or a "file:" URI, relative to base when not absolute; an SMB share
     * ("//host/share" as "mount cifs" names it, or "smb://host/share") is mounted with the options'
     * credentials.
     */
    public FileObject resolveFile(FileObject base, String uri, FileSystemOptions options) throws FileSystemException {
        if (uri.startsWith("//") || uri.startsWith("smb://")) {
            Object auth = options == null ? null : options.entries.get(
                    new FileSystemOptions.Key(DefaultFileSystemConfigBuilder.class, "userAuthenticator", null));
            String share = SmbClient.trimTrailingSlash(uri.startsWith("//") ? "smb:" + uri : uri);
            return new SmbFileSystem(new VfsContext(this), share, (UserAuthenticator) auth).getRoot();
        }
        String path = uri.startsWith("file://") ? uri.substring("file://".length())
                : uri.startsWith("file:/") ? uri.substring("file:".length()) : uri;
        if (path.contains("://")) {
            throw new FileSystemException("vfs.impl/unknown-scheme.error", uri.substring(0, uri.indexOf(':')), uri);
        }
        if (base != null && !path.startsWith("/")) {
            return base.resolveFile(path, FileSelector.FILE_SYSTEM);
        }
        return resolveLocalFile(path);
    }

    public FileName resolveChildName(FileName base, String name) throws FileSystemException {
        return resolveName(base, name, FileSelector.CHILD);
    }

    /**
     * Resolves a name, absolute or relative to base, with "." and ".." steps removed, and checks
     * that it lies where the selector allows.
     */
    public FileName resolveName(FileName base, String name, FileSelector selector) throws FileSystemException {
        String basePath = base.getPath();
        Deque<String> parts = new ArrayDeque<>();
        for (String part : (name.startsWith("/") ? name : basePath + "/" + name).split("/")) {
            if (part.isEmpty() || ".".equals(part)) {
                continue;
            }
            if ("..".equals(part)) {
                if (parts.isEmpty()) {
                    throw new FileSystemException("vfs.provider/invalid-relative-path.error", name);
                }
                parts.removeLast();
            } else {
                parts.addLast(part);
            }
        }
        String path = "/" + String.join("/", parts);
        String prefix = "/".equals(basePath) ? "/" : basePath + "/";
        if (selector == FileSelector.CHILD
                && (!path.startsWith(prefix) || path.length() == prefix.length() || path.indexOf('/', prefix.length()) >= 0)) {
            throw new FileSystemException("vfs.provider/invalid-childname.error", name);
        }
        if (selector == FileSelector.DESCENDENT && (!path.startsWith(prefix) || path.length() == prefix.length())) {
            throw new FileSystemException("vfs.provider/invalid-descendent-name.error", name);
        }
        return ((AbstractFileName) base).createName(path, null);
    }
}
