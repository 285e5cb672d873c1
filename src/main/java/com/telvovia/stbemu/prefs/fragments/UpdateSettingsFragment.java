package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;

import com.jassa007.eureka.iptv.R;

import java.util.Optional;

import java.util.Calendar;

import javax.inject.Inject;

import unnamed.AppUpdateSettings;
import unnamed.FragmentInjector;
import unnamed.PreferenceHandler;
import unnamed.PreferenceListenerAction;
import unnamed.SettingsPreferenceFragment;
import unnamed.SettingsProvider;
import unnamed.Subscription;
import unnamed.TimedToggle;
import unnamed.UpdateChecker;
import unnamed.UpdateSummaryConsumer;

public class UpdateSettingsFragment extends SettingsPreferenceFragment {

	public static final int INITIAL_VALUE = 0;

	@Inject
	public UpdateChecker clock;

  @Inject
	public SettingsProvider dataStore;

	@Inject
	public TimedToggle<AppUpdateSettings> lastCheckClock;

	public Subscription updateCheckTask;

	@Override
	public void G(Bundle savedInstanceState) {
		FragmentInjector.inject(this);
    super.G(savedInstanceState);
    androidx.preference.PreferenceManager preferenceManager = this.x0;
    preferenceManager.g = "update_settings";
    preferenceManager.c = null;
	}

	@Override
	public void J() {
		if (updateCheckTask != null) {
			updateCheckTask.cancel();
			updateCheckTask = null;
		}
		super.J();
	}

	@Override
	public void N() {
    SharedPreferences sharedPreferences = x0.b();
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    super.N();
	}

	@Override
	public void P() {
		d0 = true;
    Optional.ofNullable(x0.h)
        .ifPresent(new PreferenceListenerAction(this, 1));
    SharedPreferences sharedPreferences = x0.b();
    sharedPreferences.registerOnSharedPreferenceChangeListener(this);
  }

	@Override
	public void j0(Bundle savedInstanceState, String rootKey) {
    super.j0(savedInstanceState, rootKey);

		if (rootKey == null) {
      Optional.ofNullable(d("last_check_timestamp"))
          .ifPresent(new PreferenceHandler(this, 0));

			refreshSummaries();

      removePreference("use_root");

			removePreference("auto_update_enabled");

      Optional.ofNullable(d("btn_check_updates"))
          .ifPresent(new PreferenceHandler(this, 1));
    }
	}

	public final void refreshSummaries() {
    long lastChecked = lastCheckClock.getTimestamp();
    Calendar nextUpdateAt = clock.getNextCheckTime();

    Optional.ofNullable(
        d("last_check_timestamp"))
        .ifPresent(new UpdateSummaryConsumer(this, nextUpdateAt, lastChecked));

    Optional.ofNullable(
        (CheckBoxPreference) d("use_root"))
        .ifPresent(new PreferenceHandler(this, 2));
  }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if ("auto_update_enabled".equals(key)) {
			refreshSummaries();
		}
	}

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.update_settings_fragment;
	}
}
