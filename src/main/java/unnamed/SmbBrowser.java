package unnamed;

/**
 * The network neighbourhood as the portal's GetSmbGroups/GetSmbServers/GetSmbShares see it.
 */
public interface SmbBrowser {
    AsyncResult<SmbGroups> listGroups();

    AsyncResult<SmbServers> listServers(String group);

    AsyncResult<SmbShares> listShares(String server);

    String getErrorMessage(Throwable t);
}
