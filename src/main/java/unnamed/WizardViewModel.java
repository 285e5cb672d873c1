package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of the create-profile wizard, shared by its steps: the profile being made and where
 * the wizard goes next. The step on screen hands in its data when the wizard moves on.
 */
public class WizardViewModel extends ViewModel {
    public final MutableLiveData<Object> profile = new MutableLiveData<>();
    public final MutableLiveData<NavigationAction> navigation = new MutableLiveData<>();
    public WizardStepFragment currentStep;
    public ProfileRepository<Profile> profiles = ComponentHolder.component.profileRepositoryProvider.get();

    public void setValue(Object value) {
        profile.setValue(value);
    }

    public void goToNextStep() {
        profile.setValue(currentStep.collectData());
        navigation.setValue(currentStep.getNextAction());
    }

    public void goToPrevStep() {
        navigation.setValue(NavigationAction.BACK);
    }

    /**
     * Stores the profile as the last step has it, as a profile the user made.
     */
    public void saveProfile() {
        Profile result = (Profile) currentStep.collectData();
        result.setCreatedByUser(true);
        profile.setValue(result);
        profiles.insert(result);
        navigation.setValue(NavigationAction.FINISH);
    }
}
