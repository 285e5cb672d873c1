/*
 * Observable holding one public boolean; assigning the field directly notifies no observers.
 */
package unnamed;

public final class ObservableFlagHolder extends androidx.databinding.BaseObservable {
    public boolean changed;
}
