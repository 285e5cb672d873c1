/*
 * Shows the stored profiles in a custom list layout instead of a preference list. Dependencies are
 * injected in onCreate, which runs before onCreateView. The adapter there is handed the injected
 * storage settings and profile repository. A button in the layout sends its clicks to this
 * fragment, and each preference change re-applies preferences through AbiConstants with the
 * current context.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import javax.inject.Inject;

import unnamed.AbiConstants;
import unnamed.ClickDispatcher;
import unnamed.FragmentInjector;
import unnamed.PlayerControlsBinding;
import unnamed.Profile;
import unnamed.ProfileListAdapter;
import unnamed.ProfileRepository;
import unnamed.SettingsPreferenceFragment;
import unnamed.SettingsProvider;
import unnamed.StorageSettings;

public class ProfilesFragment extends SettingsPreferenceFragment {

	public static final int INITIAL_VALUE = 0;

	@Inject
  public SettingsProvider dataStore;

	@Inject
  public StorageSettings settingsProvider;

	@Inject
  public ProfileRepository<Profile> profiles;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so every injected field is populated before any later
		// lifecycle step, including onCreateView, reads it.
		FragmentInjector.inject(this);
		super.onCreate(savedInstanceState);
  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflated without attaching to the container; the framework attaches the returned root.
    PlayerControlsBinding binding = (PlayerControlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profiles_list_layout, container, false, null);

		binding.button.setOnClickListener(new ClickDispatcher(this));
		
		// Each row uses the stb_list_item layout, and the adapter gets the activity rather than
		// the fragment as its context.
		ProfileListAdapter adapter = new ProfileListAdapter(requireActivity(), R.layout.stb_list_item, settingsProvider, profiles);

		binding.list.setAdapter(adapter);
    // Lets focusable views inside a row take focus, not only the row itself.
    binding.list.setItemsCanFocus(true);

		return binding.getRoot();
  }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// requireContext throws if a change arrives while the fragment is detached.
		AbiConstants.applyPreferences(requireContext());
	}

	@Override
	public int getPreferenceXmlRes() {
		return INITIAL_VALUE;
	}
}
