package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponent2Test {

    @Test
    public void componentServesOneDatabaseAndTheSettingsOverIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = new AppComponent2(new BaseModule(), new NetworkModule(), app, app);
        assertSame(component.databaseProvider.get(), component.databaseProvider.get());
        assertSame(component.storageSettingsProvider.get(), component.settingsRepositoryProvider.get());
        assertSame(component.provideSettingsRepository(), component.storageSettingsProvider.get());

        StorageSettings settings = component.provideSettingsRepository();
        settings.setProfileId(9);
        assertEquals(9, component.databaseProvider.get().getSettingsDao().getProfileId());
        // the default profile a new database starts with
        assertEquals(1, component.profileRepositoryProvider.get().getAll().size());
        component.databaseProvider.get().close();
    }

    @Test
    public void dispatchingInjectorRunsTheInjectorRegisteredForTheTargetsClass() {
        List<Object> injected = new ArrayList<>();
        Provider<Callback2.CallbackFactory<StringBuilder>> factory = () -> target -> injected::add;
        DispatchingInjector<Object> injector = new DispatchingInjector<>(ImmutableMap.of(StringBuilder.class, factory), ImmutableMap.of());

        StringBuilder target = new StringBuilder();
        injector.inject(target);
        assertEquals(1, injected.size());
        assertSame(target, injected.get(0));
        assertThrows(IllegalArgumentException.class, () -> injector.inject("no injector for String"));
    }
}
