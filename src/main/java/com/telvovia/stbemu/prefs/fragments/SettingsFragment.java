/*
 * Main settings screen built from the settings XML. A click on the key-configuration header opens
 * KeymapActivity instead of the default handling. Once the preferences are inflated, the debug and
 * app-update entries are removed. The app's signing signatures are then read and passed through
 * two mapping steps. The save/restore entry stays only if at least one result satisfies a
 * FilterPredicate built on a StringTable.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.preference.Preference;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.keymap.KeymapActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

import unnamed.FilterPredicate;
import unnamed.FirmwareMapper;
import unnamed.Log2;
import unnamed.SettingsMapper;
import unnamed.SettingsPreferenceFragment;
import unnamed.StringTable;

public class SettingsFragment extends SettingsPreferenceFragment {

	@Override
	public boolean onPreferenceTreeClick(Preference preference) {
		// The constant-first equals tolerates a preference with no key; returning true marks the
		// click as consumed, so the base handling does not also run.
		if ("key_configuration_header".equals(preference.getKey())) {
        startActivity(new Intent(requireContext(), KeymapActivity.class));
				return true;
		}
		return super.onPreferenceTreeClick(preference);
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// Runs first so the entries removed below already exist in the hierarchy.
		super.onCreatePreferences(savedInstanceState, rootKey);

		// Hide the debug options and the app update header
		removePreference("key_debug_options");

		removePreference("app_update_header");

		/**
		 * hide 'save and restore settings' preference if APK signature check fails
		 */
    StringTable strTable = new StringTable();
    Context context = requireContext();

    Signature[] signatures;
    try {
      signatures = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
          .signatures;
    } catch (PackageManager.NameNotFoundException e) {
      Log2.error(e);
      // On lookup failure the array is empty, so anyMatch yields false and the save/restore entry
      // is removed.
      signatures = new Signature[0];
    }

    // anyMatch stops at the first mapped signature that passes the predicate, and it returns false
    // when there are no signatures.
    boolean match = ((List) Arrays.stream(signatures)
        .map(FirmwareMapper.MAPPER_23)
        .map(SettingsMapper.TO_HEX)
        .collect(Collectors.toList())).stream()
        .anyMatch(new FilterPredicate(strTable));

		if (!match) {
      removePreference("save_restore_settings");
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Do nothing at the moment
	}

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.settings;
	}
}
