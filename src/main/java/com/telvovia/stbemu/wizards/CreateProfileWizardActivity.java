/*
 * Hosts the profile-creation wizard. It inflates its binding layout and stretches the window to
 * the full screen size. On first creation it places a NavHostFragment running the wizard
 * navigation graph into the nav_host_fragment container.
 */
package com.telvovia.stbemu.wizards;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.jassa007.eureka.iptv.R;

import unnamed.ActivityCreateProfileWizardBinding;
import unnamed.AppInjector;

public class CreateProfileWizardActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so dependencies are in place before any
        // restored fragments are recreated.
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);
        ActivityCreateProfileWizardBinding binding = (ActivityCreateProfileWizardBinding) DataBindingUtil
                .setContentView(this, R.layout.activity_create_profile_wizard);
        // The window is set to fill the screen in both directions after the content view is
        // applied.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On recreation the FragmentManager restores the existing NavHostFragment and its back
        // stack, so adding another here would stack a second host over it.
        if (savedInstanceState != null) return;

        NavHostFragment hostFragment = NavHostFragment.create(R.navigation.create_profile_wizard_graph);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.nav_host_fragment, hostFragment);
        // Setting the primary navigation fragment gives the NavHostFragment the system back
        // presses, so back steps through the wizard pages before it closes the activity.
        transaction.setPrimaryNavigationFragment(hostFragment);
        transaction.commit();
    }
}
