/*
 * Member injector that fills a ProfilesFragment's data store, settings provider and profile
 * repository from the providers held by its AppComponent2.
 */
package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;

import java.util.Objects;

public final class ProfilesFragmentInjector implements Callback2 {
    public final AppComponent2 component;

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException when target is not a ProfilesFragment. requireNonNull
        // then throws NullPointerException on a null target before any field is written.
        ProfilesFragment fragment = (ProfilesFragment) target;
        AppDatabase database = component.databaseProvider.get();
        Objects.requireNonNull(fragment);
        fragment.dataStore = component.settingsProvider.get();
        fragment.settingsProvider = component.storageSettingsProvider.get();
        fragment.profiles = component.profileRepositoryProvider.get();
    }

    public ProfilesFragmentInjector(AppComponent2 component, ProfilesFragment fragment) {
        this.component = component;

    }
}
