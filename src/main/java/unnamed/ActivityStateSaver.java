/*
 * Provides saved state for an AppCompatActivity: each saveState call creates a new Bundle and has
 * the activity's AppCompat delegate write its instance state into it.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class ActivityStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityStateSaver(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
