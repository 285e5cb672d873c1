package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WizardViewModelTest {
    private AppComponent2 component;

    /** The last step as the wizard's view model sees it: it hands in the profile its form holds. */
    static final class LastStep extends WizardStepFragment {
        Profile form;

        @Override
        public NavigationAction getNextAction() {
            return null;
        }

        @Override
        public void populateForm() {
        }

        @Override
        public Object collectData() {
            return form;
        }

        @Override
        public int getStepNumber() {
            return 3;
        }
    }

    @After
    public void tearDown() {
        component.databaseProvider.get().close();
        ComponentHolder.component = null;
    }

    @Test
    public void savingStoresTheNewProfileWithTheChosenModel() {
        Application app = RuntimeEnvironment.getApplication();
        component = new AppComponent2(new BaseModule(), new NetworkModule(), app, app);
        ComponentHolder.component = component;
        WizardViewModel model = new WizardViewModel();
        model.setValue(DeviceProfileManager.createDefaultProfile(app, null));
        LastStep step = new LastStep();
        step.form = ((Profile) model.profile.getValue()).toBuilder()
                .name("Home").portalUrl("http://127.0.0.1:8080/c/").stbModel(DeviceModel.MAG245.getId()).build();
        model.currentStep = step;

        model.saveProfile();

        // after the default profile a new database starts with
        List<Profile> stored = component.profileRepositoryProvider.get().getAll();
        assertEquals(2, stored.size());
        assertEquals("Home", stored.get(1).getName());
        assertEquals(DeviceModel.MAG245.getId(), stored.get(1).getStbModel());
        assertEquals("http://127.0.0.1:8080/c/", stored.get(1).getPortalUrl());
        assertTrue(stored.get(1).isCreatedByUser());
        assertSame(NavigationAction.FINISH, model.navigation.getValue());
    }
}
