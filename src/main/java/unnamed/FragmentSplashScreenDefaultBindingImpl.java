package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jassa007.eureka.iptv.R;

public class FragmentSplashScreenDefaultBindingImpl extends FragmentSplashScreenDefaultBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.message, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentSplashScreenDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSplashScreenDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAnimation(SplashAnimation animation) {
        if (mLocalFieldObservers[0] == null) {
            mLocalFieldObservers[0] = new WeakBindingListener(() -> onFieldChange(0, mAnimation, 0));
        }
        mLocalFieldObservers[0].setTarget(animation);
        this.mAnimation = animation;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        SplashAnimation animation;
        synchronized (this) {
            mDirtyFlags = 0L;
            animation = mAnimation;
        }
        boolean running = animation != null && !animation.finished;
        progress.setVisibility(running ? View.VISIBLE : View.GONE);
        message.setText(animation != null ? animation.message : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
