/*
 * Update settings screen backed by its own named shared-preferences file. On the top-level screen
 * it attaches handlers to the last-check and check-now entries. It fills in summaries from the
 * last check time and the checker's next check time, and it removes two entries. While resumed it
 * listens for preference changes and refreshes the summaries when the auto-update key changes. A
 * stored update-check subscription is disposed on destroy.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;

import com.jassa007.eureka.iptv.R;

import java.util.Optional;

import java.util.Calendar;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.AppUpdateSettings;
import unnamed.FragmentInjector;
import unnamed.PreferenceHandler;
import unnamed.PreferenceScreenConsumer;
import unnamed.SettingsPreferenceFragment;
import unnamed.SettingsProvider;
import unnamed.TimedToggle;
import unnamed.UpdateChecker;
import unnamed.UpdateSummaryConsumer;

public class UpdateSettingsFragment extends SettingsPreferenceFragment {

	public static final int INITIAL_VALUE = 0;

	@Inject
	public UpdateChecker updateChecker;

  @Inject
	public SettingsProvider dataStore;

	@Inject
	public TimedToggle<AppUpdateSettings> lastCheckClock;

	/**
	 * onDestroy disposes and clears this if it has been set.
	 */
	public Disposable updateCheckTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		FragmentInjector.inject(this);
    super.onCreate(savedInstanceState);
    androidx.preference.PreferenceManager preferenceManager = getPreferenceManager();
    preferenceManager.setSharedPreferencesName("update_settings");
	}

	@Override
	public void onDestroy() {
		// The null check covers the case where no task was stored; clearing the field means a
		// second onDestroy will not dispose it again.
		if (updateCheckTask != null) {
			updateCheckTask.dispose();
			updateCheckTask = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
    SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
    // Unregistered before super.onPause so no change callbacks arrive while paused; onResume
    // registers again, which keeps the calls paired.
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
    // getPreferenceScreen may return null when no preferences are set, hence the Optional.
    Optional.ofNullable(getPreferenceScreen())
        .ifPresent(new PreferenceScreenConsumer(this, 0));
    SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
    sharedPreferences.registerOnSharedPreferenceChangeListener(this);
  }

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);

		// A null rootKey means the top-level screen; nested screens skip this setup.
		if (rootKey == null) {
      Optional.ofNullable(findPreference("last_check_timestamp"))
          .ifPresent(new PreferenceHandler(this, 0));

			// Runs before use_root is removed below, so the use_root handler inside
			// refreshSummaries still finds it now; later refreshes from a preference change find
			// nothing and skip it.
			refreshSummaries();

      removePreference("use_root");

			removePreference("auto_update_enabled");

      Optional.ofNullable(findPreference("btn_check_updates"))
          .ifPresent(new PreferenceHandler(this, 1));
    }
	}

	public final void refreshSummaries() {
    // Both values are read again on every call, so the summaries show the latest check.
    long lastChecked = lastCheckClock.getTimestamp();
    Calendar nextUpdateAt = updateChecker.getNextCheckTime();

    Optional.ofNullable(
        findPreference("last_check_timestamp"))
        .ifPresent(new UpdateSummaryConsumer(this, nextUpdateAt, lastChecked));

    Optional.ofNullable(
        (CheckBoxPreference) findPreference("use_root"))
        .ifPresent(new PreferenceHandler(this, 2));
  }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The constant-first comparison tolerates a null key; changes to other keys leave the
		// summaries as they are.
		if ("auto_update_enabled".equals(key)) {
			refreshSummaries();
		}
	}

	@Override
	public int getPreferenceXmlRes() {
		return R.xml.update_settings_fragment;
	}
}
