package com.telvovia.stbemu.prefs.fragments;

import android.os.Bundle;

import com.jassa007.eureka.iptv.R;

import unnamed.SettingsPreferenceFragment;

public class MpvPlayerSettingsFragment extends SettingsPreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		androidx.preference.PreferenceManager preferenceManager = getPreferenceManager();
		preferenceManager.setSharedPreferencesName("mpv_player_settings");
  }

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.mpv_settings_fragment;
	}
}
