/*
 * First page of the profile-creation wizard, where the user enters a name and portal URL and picks
 * a set-top-box model. onCreateView makes sure the shared WizardViewModel has a profile, wires the
 * buttons and text listeners and fills the model spinner. Then populateForm shows the profile in
 * the form, updateNextButton gates progress on the inputs, and collectData builds the edited
 * profile. populateForm and collectData both use the stbModels list, so onCreateView must run
 * before either.
 */
package com.telvovia.stbemu.wizards;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.DeviceProfileManager;
import unnamed.FragmentCreateProfileStep1Binding;
import unnamed.FragmentInjector;
import unnamed.Labeled;
import unnamed.NavigationAction;
import unnamed.Profile;
import unnamed.ProfileRegistry;
import unnamed.WizardStepFragment;
import unnamed.WizardViewModel;

public class CreateProfileStep1Fragment extends WizardStepFragment {
    /**
     * Spinner position used when the profile's model matches no entry in stbModels.
     */
    public static final int DEFAULT_INDEX = 0;
    public FragmentCreateProfileStep1Binding binding;

    @Inject
    public ProfileRegistry stbModelSource;

    /**
     * Kept as a field so spinner positions can be turned back into model ids in populateForm and
     * collectData; the list order is the spinner order.
     */
    public List<Labeled> stbModels;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first, because stbModelSource is read later in this method.
        FragmentInjector.inject(this);

        binding = (FragmentCreateProfileStep1Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_create_profile_step1, container, false, null);

        // Initialize profile if required
        if (((WizardViewModel) viewModel).profile.getValue() == null) {
            ((WizardViewModel) viewModel).setValue(DeviceProfileManager.createDefaultProfile(requireContext(), null));
        }

        binding.buttons.nextButton.setOnClickListener(view -> ((WizardViewModel) viewModel).goToNextStep());
        // The back button is hidden because this is the first step.
        binding.buttons.backButton.setVisibility(View.GONE);
        // The fragment itself listens to both inputs.
        binding.nameInput.addTextChangedListener(this);
        binding.urlInput.addTextChangedListener(this);

        // Setup devices dropdown list
        stbModels = stbModelSource.getModels();
        // Only the names go to the adapter, so position i in the spinner is stbModels.get(i).
        List<String> modelNames = stbModels.stream()
                .map(Labeled::getName)
                .collect(Collectors.toList());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, modelNames);
        binding.stbModelSpinner.setAdapter(adapter);
        // The listener does nothing; the selection is read directly by collectData.
        binding.stbModelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        return binding.getRoot();
    }

    @Override
    public NavigationAction getNextAction() {
        // Next moves along the action_step1_to_step2 navigation edge.
        return new NavigationAction(R.id.action_step1_to_step2);
    }

    @Override
    public void populateForm() {
        binding.setProfile((Profile) profile);

        // Set selected STB model
        int selectedIndex = IntStream.range(0, stbModels.size())
                .mapToObj(i -> new Pair<>(i, stbModels.get(i)))
                .filter(pair -> profile != null
                        && Objects.equals(pair.second.getId(), ((Profile) profile).getStbModel()))
                .map(pair -> pair.first)
                .findFirst()
                .orElse(DEFAULT_INDEX);

        binding.stbModelSpinner.setSelection(selectedIndex);
    }

    @Override
    public Object collectData() {
        // Builds a new profile from a copy of the current one, replacing only the name, the URL
        // and the model id at the spinner's current position.
        return ((Profile) profile).toBuilder()
                .name(binding.nameInput.getText().toString())
                .portalUrl(binding.urlInput.getText().toString())
                .stbModel(stbModels.get(binding.stbModelSpinner.getSelectedItemPosition()).getId())
                .build();
    }

    @Override
    public void updateNextButton() {
        boolean correct = true;

        // Name input
        if (binding.nameInput.getText().length() <= 0) {
            correct = false;
        }

        // Url input
        if (!URLUtil.isValidUrl(binding.urlInput.getText().toString())) {
            correct = false;
        }

        binding.buttons.nextButton.setEnabled(correct);
    }

    @Override
    public int getStepNumber() {
        return 1;
    }
}
