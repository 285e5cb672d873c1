/*
 * Shows the app-wide settings. They are stored through a ListenerHolder over the storage settings
 * with id 1, which onCreatePreferences installs as the data store. onPreferenceChanged applies
 * language changes, restarts the remote control service with a toast when its settings change, and
 * starts the recommendation service when that option is enabled. Every change, listed or not, ends
 * with AbiConstants.applySettings.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.services.UpdateRecommendationsService;

import java.util.Optional;

import unnamed.AbiConstants;
import unnamed.ActionConsumer;
import unnamed.FragmentInjector;
import unnamed.ListenerHolder;
import unnamed.Log2;
import unnamed.PreferenceConsumer;
import unnamed.RemoteControlManager;
import unnamed.SettingsPreferenceFragment;
import unnamed.SettingsProvider;
import unnamed.StorageSettings;

public class CommonSettingsFragment extends SettingsPreferenceFragment {

    public static final int NO_VALUE = 0;

    public StorageSettings profileRepository;
    public SettingsProvider profileSettingsHelper;
    public RemoteControlManager remoteControlService;
    public ListenerHolder prefs;

    @Override
    public int getPreferenceXmlRes() {
        return R.xml.common_settings_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentInjector.inject(this);
        // Built before super.onCreate so it already exists when onCreatePreferences installs it as
        // the data store.
        prefs = new ListenerHolder(profileRepository, 1L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPreferenceChanged(String key) {
        final Context context = requireContext();

        switch (key) {
            case "app_language":
                App.applyAppLanguage(context);
                break;
            case "rc_device_name":
            case "rc_password":
                AbiConstants.showToast(context,
                        getString(R.string.restarting_remote_control_service));
                remoteControlService.restart(context);
                break;
            case "rc_enabled":
                // An unset flag counts as enabled. The toast only reports the new state; the
                // restart below runs in both cases.
                if (prefs.getBoolean("rc_enabled", true)) {
                    AbiConstants.showToast(context,
                            getString(R.string.starting_remote_control_service));
                } else {
                    AbiConstants.showToast(context,
                            getString(R.string.stopping_remote_control_service));
                }
                remoteControlService.restart(context);
                break;
            case "use_recommendation_service":
                // Turning recommendations on posts them for the stored profiles.
                if (prefs.getBoolean(key, false)) {
                    // Switching the option off starts or stops nothing here.
                    context.startService(new Intent(context, UpdateRecommendationsService.class));
                }
                break;
        }
        AbiConstants.applySettings(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The data store is set before super.onCreatePreferences inflates the preferences, so
        // their values are read from and written to prefs instead of the default shared
        // preferences.
        getPreferenceManager().setPreferenceDataStore(prefs);
        super.onCreatePreferences(savedInstanceState, rootKey);

        // The two preferences are adjusted only on the root screen and below API 24
        // (VERSION_CODES.N), where the platform has no picture-in-picture. Optional skips either
        // one if it is not in the XML.
        if (rootKey == null && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            Optional.ofNullable(findPreference("pip_mode_on_pause")).ifPresent(PreferenceConsumer.PIP_UNSUPPORTED);
            Optional.ofNullable(findPreference("pause_media_in_background")).ifPresent(ActionConsumer.RESET_PREFERENCE);

        }
    }
}
