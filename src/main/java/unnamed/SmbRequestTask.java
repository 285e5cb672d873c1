package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jcifs.smb.SmbFile;

/**
 * Reads an SMB path with the client's context: kind 0 lists the folder, kind 1 gives the entry's
 * details.
 */
public final class SmbRequestTask implements Callable<Object> {
    public final SmbClient client;
    public final String path;
    public final int kind;

    public SmbRequestTask(SmbClient client, String path, int kind) {
        this.client = client;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        try (SmbFile file = new SmbFile(path, client.client)) {
            if (kind == 1) {
                return new SmbFileInfo(file);
            }
            return new SmbFolderListing(path, list(file));
        }
    }

    public static List<SmbFileInfo> list(SmbFile folder) throws Exception {
        List<SmbFileInfo> files = new ArrayList<>();
        for (SmbFile child : folder.listFiles()) {
            try (SmbFile entry = child) {
                files.add(new SmbFileInfo(entry));
            }
        }
        return files;
    }
}
