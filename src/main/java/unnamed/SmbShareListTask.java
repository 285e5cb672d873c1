package unnamed;

import java.util.concurrent.Callable;

import jcifs.smb.SmbFile;

/**
 * Lists the network's root (its workgroups and domains) with the client's context.
 */
public final class SmbShareListTask implements Callable<SmbShareList> {
    public final SmbClient client;

    public SmbShareListTask(SmbClient client) {
        this.client = client;
    }

    @Override
    public SmbShareList call() throws Exception {
        try (SmbFile root = new SmbFile("smb://", client.client)) {
            return new SmbShareList(SmbRequestTask.list(root));
        }
    }
}
