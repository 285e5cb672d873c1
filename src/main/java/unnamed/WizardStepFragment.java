package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A step of the create-profile wizard. It shows the wizard's profile in its form, hands the form's
 * data to the wizard's view model when the wizard moves on, and follows the view model's moves.
 */
public abstract class WizardStepFragment extends Fragment implements TextWatcher {
    public Object viewModel;
    public Object profile;

    public abstract NavigationAction getNextAction();

    public abstract void populateForm();

    public abstract Object collectData();

    public abstract int getStepNumber();

    public void updateNextButton() {
    }

    /** The wizard's view model, shared by the steps; the steps' onCreateView reads it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(WizardViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WizardViewModel model = (WizardViewModel) viewModel;
        model.profile.observe(getViewLifecycleOwner(), value -> {
            profile = value;
            populateForm();
            updateNextButton();
        });
        model.navigation.observe(getViewLifecycleOwner(), action -> {
            if (action == null || model.currentStep != this) {
                return;
            }
            model.navigation.setValue(null);
            if (action == NavigationAction.FINISH) {
                requireActivity().finish();
            } else if (action == NavigationAction.BACK) {
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                NavHostFragment.findNavController(this).navigate(action.actionId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WizardViewModel) viewModel).currentStep = this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
    }
}
