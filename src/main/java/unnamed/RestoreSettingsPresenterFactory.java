/*
 * Factory whose create casts the target to RestoreSettingsActivity and returns a new
 * RestoreSettingsBinder for that activity and the stored component; the module argument is not
 * kept.
 */
package unnamed;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;

import java.util.Objects;

public final class RestoreSettingsPresenterFactory implements Callback2.CallbackFactory {
    public final AppComponent2 component;

    @Override
    public Callback2 create(Object target) {
        RestoreSettingsActivity activity = (RestoreSettingsActivity) target;
        // A null activity throws NullPointerException before any binder is built.
        Objects.requireNonNull(activity);
        return new RestoreSettingsBinder(this.component, activity);
    }

    public RestoreSettingsPresenterFactory(AppComponent2 component, Object module) {
        this.component = component;
    }
}
