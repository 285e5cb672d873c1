/*
 * Second wizard page. It inflates its layout, sends the next and back buttons to the shared
 * WizardViewModel, and passes the current profile through unchanged, because this step has no
 * fields of its own to read or fill.
 */
package com.telvovia.stbemu.wizards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import unnamed.FragmentCreateProfileStep2Binding;
import unnamed.FragmentInjector;
import unnamed.NavigationAction;
import unnamed.Profile;
import unnamed.WizardStepFragment;
import unnamed.WizardViewModel;

public class CreateProfileStep2Fragment extends WizardStepFragment {

    public static final int DEFAULT_INDEX = 0;
    public FragmentCreateProfileStep2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInjector.inject(this);
        binding = (FragmentCreateProfileStep2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_create_profile_step2, container, false, null);
        // Unlike step 1, this step keeps the back button visible and wires it to goToPrevStep.
        binding.buttons.nextButton.setOnClickListener(view -> ((WizardViewModel) viewModel).goToNextStep());
        binding.buttons.backButton.setOnClickListener(view -> ((WizardViewModel) viewModel).goToPrevStep());


        return binding.getRoot();
    }

    @Override
    public NavigationAction getNextAction() {
        // Next follows the action_step2_to_step3 navigation edge.
        return new NavigationAction(R.id.action_step2_to_step3);
    }

    @Override
    public Object collectData() {
        // The profile is returned as it is, since no form values are collected on this page.
        return (Profile) profile;
    }

    @Override
    public void populateForm() {

    }

    @Override
    public int getStepNumber() {
        return 2;
    }
}
