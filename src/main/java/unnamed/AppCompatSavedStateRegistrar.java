package unnamed;

import android.content.Context;

/**
 * On context availability, passes the activity's entry under "androidx:appcompat" to the delegate
 * after calling j.
 */
public class AppCompatSavedStateRegistrar implements ContextListener {
    public final androidx.appcompat.app.f activity;

    @Override
    public void onContextAvailable(Context context) {
        androidx.appcompat.app.g delegate = this.activity.y();
        delegate.j();
        delegate.m(this.activity.d_3.b.a("androidx:appcompat"));
    }

    public AppCompatSavedStateRegistrar(androidx.appcompat.app.f activity) {
        this.activity = activity;
    }
}
