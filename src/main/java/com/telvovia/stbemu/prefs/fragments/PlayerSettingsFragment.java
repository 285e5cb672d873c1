/*
 * Player settings screen that shows its own inflated layout instead of a preference list. A button
 * in that layout sends its clicks back to this fragment through a ClickDispatcher. Dependencies
 * are injected as the view is created, preference changes are ignored, and 0 is reported as the
 * preference XML resource.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jassa007.eureka.iptv.R;

import unnamed.ClickDispatcher;
import androidx.databinding.ViewDataBinding;
import unnamed.FragmentInjector;
import unnamed.PlayerSettingsLayoutBinding;
import unnamed.SettingsPreferenceFragment;

public class PlayerSettingsFragment extends SettingsPreferenceFragment {
	
	/**
	 * Value returned by getPreferenceXmlRes below.
	 */
	public static final int INITIAL_VALUE = 0;

  @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Injected before the layout is inflated, so the fields are set before the dispatcher can
		// route any click to this fragment.
		FragmentInjector.inject(this);
				
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself.
		PlayerSettingsLayoutBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.player_settings_layout, container, false, null);
		binding.button.setOnClickListener(new ClickDispatcher(this));
		
		return binding.getRoot();
  }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Do nothing at the moment
	}

	@Override
	public int getPreferenceXmlRes() {
		return INITIAL_VALUE; 
	}
}
