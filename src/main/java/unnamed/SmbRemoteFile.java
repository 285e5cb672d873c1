package unnamed;

import java.net.MalformedURLException;

import jcifs.smb.SmbFile;

import org.apache.commons.vfs2.FileType;

/** A file or folder of a mounted SMB share. */
public class SmbRemoteFile extends AbstractFileObject<SmbFileSystem> {
    public final String url;

    public SmbRemoteFile(AbstractFileName name, SmbFileSystem fileSystem) {
        super(name, fileSystem);
        this.url = fileSystem.shareUrl + name.getPath();
    }

    private SmbFile open(boolean folder) throws MalformedURLException {
        return new SmbFile(folder && !url.endsWith("/") ? url + "/" : url, fileSystem.cifs);
    }

    @Override
    public FileType determineType() throws Exception {
        try (SmbFile file = open(false)) {
            if (!file.exists()) {
                return FileType.IMAGINARY;
            }
            return file.isDirectory() ? FileType.FOLDER : FileType.FILE;
        }
    }

    @Override
    public String[] listNames() throws Exception {
        try (SmbFile folder = open(true)) {
            String[] names = folder.list();
            for (int i = 0; i < names.length; i++) {
                names[i] = SmbClient.trimTrailingSlash(names[i]);
            }
            return names;
        }
    }

    @Override
    public long getSize() throws Exception {
        try (SmbFile file = open(false)) {
            return file.length();
        }
    }

    @Override
    public long getLastModified() throws Exception {
        try (SmbFile file = open(false)) {
            return file.lastModified();
        }
    }

    @Override
    public boolean canWrite() {
        return false;
    }
}
