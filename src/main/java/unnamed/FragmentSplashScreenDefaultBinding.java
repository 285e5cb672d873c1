package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

/**
 * Binding of fragment_splash_screen_default: the progress shown while the splash animation runs,
 * and its message.
 */
public abstract class FragmentSplashScreenDefaultBinding extends ViewDataBinding {
    public static final int BINDING_ID = R.layout.fragment_splash_screen_default;

    public final ProgressBar progress;
    public final TextView message;
    public SplashAnimation mAnimation;
    /** The listeners on the observables the binding shows: slot 0 is the animation's. */
    public final WeakBindingListener[] mLocalFieldObservers = new WeakBindingListener[1];

    protected FragmentSplashScreenDefaultBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progress, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.message = message;
    }

    public abstract void setAnimation(SplashAnimation animation);
}
