/*
 * A task listener that forwards the outcome of a remote config fetch-and-activate to
 * RemoteConfigManager: success passes on the Boolean result, and failure passes on the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {

  public final RemoteConfigManager manager;

  public RemoteConfigCallback(RemoteConfigManager remoteConfigManager, int i) {
    this.manager = remoteConfigManager;
  }

  @Override
  public void onSuccess(Object obj) {
    // The cast requires the task result to be a Boolean; any other type throws ClassCastException.
    this.manager.onFetchAndActivateSuccess((Boolean) obj);
  }

  @Override
  public void onFailure(Exception exc) {
    this.manager.onFetchAndActivateFailure(exc);
  }
}
