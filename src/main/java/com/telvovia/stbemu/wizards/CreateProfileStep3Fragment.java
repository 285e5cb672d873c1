package com.telvovia.stbemu.wizards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import unnamed.FragmentCreateProfileStep3Binding;
import unnamed.FragmentInjector;
import unnamed.NavigationAction;
import unnamed.Profile;
import unnamed.WizardStepFragment;
import unnamed.WizardViewModel;

/**
 * Final wizard page. It relabels the next button as the save action and points it at
 * WizardViewModel.saveProfile instead of goToNextStep. The back button still returns to step 2,
 * and the profile passes through unchanged.
 */
public class CreateProfileStep3Fragment extends WizardStepFragment {

    public static final int DEFAULT_INDEX = 0;
    public FragmentCreateProfileStep3Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInjector.inject(this);
        binding = (FragmentCreateProfileStep3Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_create_profile_step3, container, false, null);

        // The text changes to the save label, so users can see this button stores the profile
        // rather than advancing.
        binding.buttons.nextButton.setText(R.string.btn_save_profile);
        binding.buttons.nextButton.setOnClickListener(view -> ((WizardViewModel) viewModel).saveProfile());
        binding.buttons.backButton.setOnClickListener(view -> ((WizardViewModel) viewModel).goToPrevStep());

        return binding.getRoot();
    }

    @Override
    public NavigationAction getNextAction() {
        // Returns null because there is no following step; finishing is handled by the save button
        // above.
        return null;
    }

    @Override
    public Object collectData() {
        return (Profile) profile;
    }

    @Override
    public void populateForm() {

    }

    @Override
    public int getStepNumber() {
        return 3;
    }
}
