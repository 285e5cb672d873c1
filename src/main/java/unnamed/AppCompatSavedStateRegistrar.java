/*
 * When the activity's context becomes available, installs the AppCompat delegate's view factory
 * and then creates the delegate with the state saved under the "androidx:appcompat" key.
 */
package unnamed;

import android.content.Context;

public class AppCompatSavedStateRegistrar implements androidx.activity.contextaware.OnContextAvailableListener {
    public final androidx.appcompat.app.AppCompatActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        androidx.appcompat.app.AppCompatDelegate delegate = this.activity.getDelegate();
        delegate.installViewFactory();
        // Consuming the key removes it, so any later call for it returns null.
        delegate.onCreate(this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }

    public AppCompatSavedStateRegistrar(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }
}
