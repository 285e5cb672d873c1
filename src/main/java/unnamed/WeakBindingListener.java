package unnamed;

import androidx.databinding.Observable;

/**
 * A binding's listener on one observable it shows: it tells the binding when a property of the
 * observable changes, until it is unregistered.
 */
public class WeakBindingListener extends Observable.OnPropertyChangedCallback {
    public final Runnable onChange;
    public Observable target;

    public WeakBindingListener(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setTarget(Observable target) {
        unregister();
        this.target = target;
        if (target != null) {
            target.addOnPropertyChangedCallback(this);
        }
    }

    public void unregister() {
        if (target != null) {
            target.removeOnPropertyChangedCallback(this);
            target = null;
        }
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        onChange.run();
    }
}
