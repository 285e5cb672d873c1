package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Sends both outcomes of one task back to the same manager.
 */
public final class RemoteConfigCallback implements SuccessCallback, FailureCallback {

  public final RemoteConfigManager manager;

  public RemoteConfigCallback(RemoteConfigManager remoteConfigManager, int i) {
    this.manager = remoteConfigManager;
  }

  @Override
  public void onSuccess(Object obj) {
    // A non-Boolean result throws ClassCastException.
    RemoteConfigManager.a(this.manager, (Boolean) obj);
  }

  @Override
  public void onFailure(Exception exc) {
    RemoteConfigManager.b(this.manager, exc);
  }
}
