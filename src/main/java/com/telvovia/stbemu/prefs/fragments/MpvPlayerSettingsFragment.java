/*
 * Settings screen for the mpv player that keeps its values in a separate named shared-preferences
 * file and builds its entries from the mpv preference XML.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.os.Bundle;

import com.jassa007.eureka.iptv.R;

import unnamed.SettingsPreferenceFragment;

public class MpvPlayerSettingsFragment extends SettingsPreferenceFragment {

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		androidx.preference.PreferenceManager preferenceManager = getPreferenceManager();
		// Named before the superclass call, because androidx preferences read the store name when
		// they are attached.
		preferenceManager.setSharedPreferencesName("mpv_player_settings");
		super.onCreatePreferences(savedInstanceState, rootKey);
  }

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.mpv_settings_fragment;
	}
}
