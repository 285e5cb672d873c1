/*
 * Browses SMB networks through a jcifs context built once in the constructor with fixed settings.
 * listFolder, listShares and getFileInfo first check the initialized flag, and after a failed
 * setup they return a failed result holding an IllegalStateException. Otherwise each runs its
 * request task in a DeferredResult at background priority. Group, server and share listings are
 * derived from these calls by mapping their results.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Properties;

import jcifs.CIFSException;
import jcifs.config.PropertyConfiguration;
import jcifs.context.BaseContext;
import jcifs.smb.SmbException;

public class SmbClient implements NetworkShareClient, SmbBrowser {
  public BaseContext client;
  public boolean initialized;
  public SmbClient() {
    final Properties props = new Properties();
    // SMB2 where the server has it, through the SMB1 negotiation that older servers understand.
    props.put("jcifs.smb.client.enableSMB2", String.valueOf(true));
    props.put("jcifs.smb.client.useSMB2Negotiation", "false");
    // Explicitly allow SMB1 for servers with nothing newer, and sign IPC.
    props.put("jcifs.smb.client.disableSMB1", "false");
    props.put("jcifs.smb.client.ipcSigningEnforced", "true");
    // Allow plain-text passwords.
    props.put("jcifs.smb.client.disablePlainTextPasswords", "false");
    // Disable DFS.
    props.put("jcifs.smb.client.dfs.disabled", "true");
    // Use raw NTLM messages instead of SPNEGO.
    props.put("jcifs.smb.useRawNTLM", "true");
    // If the configuration is rejected, client stays null and initialized stays false, so the
    // listing methods fail early instead of using client.
    try {
      final PropertyConfiguration cfg = new PropertyConfiguration(props);
      this.client = new BaseContext(cfg);
      this.initialized = true;
    } catch (final CIFSException initException) {
      this.initialized = false;
      Logger2.log(initException);
    }
  }
  public static String trimTrailingSlash(final String value) {
    final String trimmed = value.trim();
    if (trimmed.isEmpty()) {
      return trimmed;
    }
    if (trimmed.endsWith("/")) {
      return trimmed.substring(0, trimmed.length() - 1);
    }
    return trimmed;
  }
  @Override
  public AsyncResult<SmbFolderListing> listFolder(final String folderSmb) {
    if (!this.initialized) {
      final IllegalStateException errorMessage = new IllegalStateException("SMB is not initialized");
      return new FailedResult<>(errorMessage);
    }
    // Mode 0 is passed for folder listings, while getFileInfo passes mode 1 to the same task.
    final SmbRequestTask task = 
       new SmbRequestTask(this, folderSmb, 0); 
    return new DeferredResult<>(task).runOn(RequestPriority.BACKGROUND);
  }
  @Override
  public String getErrorMessage(final Throwable t) {
    // For an SmbException caused by an AppException2, this uses the message of that cause's own
    // SmbException cause if there is one, else the AppException2's message. Any other throwable
    // gives its own message.
    String msg = t instanceof SmbException ? t.getCause() instanceof AppException2 ? 
    t.getCause().getCause() instanceof SmbException ? t.getCause().getCause().getMessage()
     : t.getCause().getMessage() : t.getMessage() : t.getMessage();
    Logger2.LOG.log("SMB error: %s", new Object[] {msg});
    // A null message is still logged but is replaced by fixed text, so callers always get a
    // non-null string.
    return msg == null ? "Unknown SMB error" : msg;
  }
  @Override
  public AsyncResult<SmbShareList> listShares() {
    if (!this.initialized) {
      final IllegalStateException smb = new IllegalStateException("SMB is not initialized");
      return new FailedResult<>(smb);
    }
    final SmbShareListTask task = new SmbShareListTask(this);
    return new DeferredResult<>(task).runOn(RequestPriority.BACKGROUND);
  }
  @Override public AsyncResult<SmbFileInfo> getFileInfo(final String s) {
    if (!this.initialized) {
      final IllegalStateException errorMessage = new IllegalStateException("SMB is not initialized");
      return new FailedResult<>(errorMessage);
    }
    final SmbRequestTask task = 
      new SmbRequestTask(this, s, 1);
    return new DeferredResult<>(task).runOn(RequestPriority.BACKGROUND);
  }

  @Override
  public AsyncResult<SmbGroups> listGroups() {
    return AsyncResult.of(listShares().map(list -> new SmbGroups(list.entries)));
  }
  @Override
  public AsyncResult<SmbServers> listServers(final String group) {
    return AsyncResult.of(listFolder("smb://" + group + "/").map(listing -> new SmbServers(listing.files)));
  }
  @Override
  public AsyncResult<SmbShares> listShares(final String server) {
    return AsyncResult.of(listFolder("smb://" + server + "/").map(listing -> new SmbShares(listing.files, hostAddress(server))));
  }
  /** The server's address, through NetBIOS or DNS (a port after the name is left out); null when unknown. */
  public InetAddress hostAddress(final String server) {
    try {
      // Any exception from the lookup, including one from a null client after failed setup, is
      // caught here and becomes null.
      return this.client.getNameServiceClient().getByName(server.split(":")[0]).toInetAddress();
    } catch (final Exception e) {
      return null;
    }
  }
}
