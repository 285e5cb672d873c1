package com.telvovia.stbemu.prefs.fragments;

import android.os.Bundle;

import com.jassa007.eureka.iptv.R;

import unnamed.SettingsPreferenceFragment;

public class MpvPlayerSettingsFragment extends SettingsPreferenceFragment {

	@Override
	public void G(Bundle savedInstanceState) {
		super.G(savedInstanceState);
		androidx.preference.PreferenceManager preferenceManager = this.x0;
		preferenceManager.g = "mpv_player_settings";
		preferenceManager.c = null;
  }

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.mpv_settings_fragment;
	}
}
