package unnamed;

/**
 * Browses the network's file shares: the workgroups and shares at the network's root, a folder's
 * content, one file's details.
 */
public interface NetworkShareClient {
    AsyncResult<SmbFolderListing> listFolder(String folderSmb);

    String getErrorMessage(Throwable t);

    AsyncResult<SmbShareList> listShares();

    AsyncResult<SmbFileInfo> getFileInfo(String path);
}
