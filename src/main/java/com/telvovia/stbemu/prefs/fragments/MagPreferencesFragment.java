/*
 * Edits the Mag box settings of one stored profile. onCreatePreferences finds the profile by the
 * UUID in the Parcels-wrapped arguments, binds a ListenerHolder for that profile's id as the data
 * store, wires the root screen's preferences and fills the model list. onPreferenceChanged then
 * routes edited keys: the id seed recomputes device ids, the id switches change which fields are
 * enabled, the firmware toggles the custom firmware section and the media player may become
 * current. updateFirmwareList rebuilds a model's firmware list and then updates the user agent and
 * resolution lists to match. onDestroy disposes disposables and portalTask.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.ExPreferenceEdit;
import com.telvovia.stbemu.activities.ProfileArgs;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.parceler.Parcels;

import unnamed.DeviceModel;
import unnamed.DeviceModelListSetup;
import unnamed.DeviceProfile;
import unnamed.Firmware;
import unnamed.DeviceProfileManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.ProfileRepository;
import unnamed.EntryCollector;
import unnamed.FirmwareMapper;
import androidx.fragment.app.FragmentActivity;
import unnamed.FragmentInjector;
import unnamed.ListenerHolder;
import unnamed.Log2;
import unnamed.PathUtil;
import unnamed.PortalButtonClickListener;
import unnamed.PreferenceSetup;
import unnamed.PreferenceToggle;
import unnamed.Profile;
import unnamed.ProfileSource;
import unnamed.ResolutionLabels;
import unnamed.ScreenHost;
import unnamed.SettingsPreferenceFragment;
import unnamed.SettingsProvider;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.SwitchFunction;
import unnamed.TaskDispatcher;
import unnamed.VirtualFileSystemVolumes;

/**
 * This fragment shows Mag box settings.
 */
public class MagPreferencesFragment extends SettingsPreferenceFragment {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public ProfileRepository<Profile> profileStore;
    public SettingsProvider profileRepository;
    public ProfileSource firmwareRegistry;
    public ScreenHost mediaPlayerRegistry;
    public Profile profile;
    /**
     * Disposed and reset to null in onDestroy; null means there is no handle to dispose.
     */
    public Disposable portalTask = null;
    /**
     * Text form of the last changed value, shown as the summary for keys without special handling.
     */
    public String value;
    /**
     * Bound to the current profile in onCreatePreferences; the change and field-update methods
     * read it, so they need that call to have run.
     */
    public ListenerHolder prefs;
    public static final List<String> EMPTY_LIST_B = Collections.emptyList();
    public static final List<String> EMPTY_LIST_A = Collections.emptyList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentInjector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getPreferenceXmlRes() {
        return R.xml.profile_settings_fragment;
    }

    @Override
    public void onDestroy() {
        // Fragment.onDestroy only marks this callback as handled.
        super.onDestroy();
        disposables.dispose();
        if (portalTask != null) {
            portalTask.dispose();
            portalTask = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onPreferenceChanged(String key) {

        // Keys with no matching preference on this screen are ignored, including the special cases
        // below.
        final Preference preference = findPreference(key);

        if (preference == null) {
            return;
        }

        // The value is read as a string first. If getString throws ClassCastException, it is read
        // as a boolean, so a checked box gives "TRUE"; any other type gives "".
        try {
            value = prefs.getString(key, "");
        } catch (ClassCastException e) {
            try {
                value = prefs.getBoolean(key, false) ? "TRUE" : "FALSE";
            } catch (ClassCastException se) {
                value = "";
            }
        }


        switch (key) {
            case "device_id_seed":
                // The seed is trimmed, so a seed of only spaces counts as empty and selects the
                // default id computation.
                updateDeviceIds(prefs.getString(key, "").trim());
                break;
            case "device_custom_dev_id2":
            case "send_device_id":
            case "use_mac_based_device_id":
                updateDeviceFields();
                break;

            case "firmware": {
                // PreferenceToggle receives true only for the exact value custom.
                boolean isCustomFirmware = prefs.getString(key, "")
                        .equals("custom");

                Optional.ofNullable(findPreference("firmware_settings"))
                        .ifPresent(new PreferenceToggle(isCustomFirmware, 1));
                break;
            }

            case "media_player":
                // With no active profile the Optional is empty and the flag is FALSE, so nothing
                // changes. Otherwise SwitchFunction decides from the active profile.
                final boolean useDefaultMediaPlayer = (Boolean) Optional.ofNullable(profileRepository.getActiveProfile())
                        .map(new SwitchFunction(this)).orElse(Boolean.FALSE);

                if (useDefaultMediaPlayer) {
                    // The chosen player, defaulting to "exo", is made current and also stored on
                    // the active profile.
                    String mediaPlayer = prefs.getString("media_player", "exo");
                    mediaPlayerRegistry.getPlayerFor(mediaPlayer)
                            .setAsCurrent();
                    profileRepository.getActiveProfile().setMediaPlayer(mediaPlayer);
                }
                break;
            default:
                // display the changed value
                preference.setSummary(value);
                break;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Missing arguments, missing profile args or an unknown UUID each throw before any
        // preference is built.
        final Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("Arguments not set");
        }

        for (String key : args.keySet()) {
            args.get(key);
        }

        ProfileArgs profileArgs = (ProfileArgs) Parcels.unwrap(args.getParcelable("fragment_args"));

        if (profileArgs == null) {
            throw new IllegalArgumentException("Profile args is not set!");
        }

        String uuid = profileArgs.getUuid();
        final Profile newProfile = profileStore.findByUuid(uuid);
        if (newProfile == null) {
            throw new IllegalStateException(PathUtil.concat("Profile for UUID ", uuid, " not found"));
        }
        profile = newProfile;


        // Tied to this profile's id and set before super.onCreatePreferences, so the preferences
        // load from and save to this profile.
        prefs = new ListenerHolder(profileStore, newProfile.getId());
        getPreferenceManager().setPreferenceDataStore(prefs);
        super.onCreatePreferences(savedInstanceState, rootKey);

        // Only the root screen wires these four preferences through PreferenceSetup, told apart by
        // indexes 0 to 3, and sets the initial state of the device id fields.
        if (rootKey == null) {
            Optional.ofNullable(findPreference("install_portal_button"))
                    .ifPresent(new PreferenceSetup(this, 0));

            Optional.ofNullable(findPreference("portal_url"))
                    .ifPresent(new PreferenceSetup(this, 1));

            Optional.ofNullable(findPreference("reset_device_id_btn"))
                    .ifPresent(new PreferenceSetup(this, 2));

            Optional.ofNullable(findPreference("mac_address"))
                    .ifPresent(new PreferenceSetup(this, 3));

            updateDeviceFields();
            EMPTY_LIST_A.stream().forEach(
                    new PreferenceSetup(this, 4));
            EMPTY_LIST_B.stream()
                    .map(FirmwareMapper.MAPPER_24)
                    .forEach(new PreferenceSetup(this, 5));
        }

        // Load device models list from registry
        final ArrayList<String> entryValues = new ArrayList<>();
        final ArrayList<String> entries = new ArrayList<>();
        // EntryCollector fills the two parallel lists from each model, and DeviceModelListSetup
        // then applies them to stb_model.
        firmwareRegistry.getModels().stream().forEach(
                new EntryCollector(entryValues, entries, 0));

        Optional.ofNullable((ListPreference) findPreference("stb_model"))
                .ifPresent(new DeviceModelListSetup(this, entryValues, entries));


        // Uses the same "custom" test as the change handler, so the section starts in step with
        // the stored firmware.
        boolean isCustomFirmware = profile.getFirmware()
                .equals("custom");

        Optional.ofNullable(findPreference("firmware_settings"))
                .ifPresent(new PreferenceToggle(isCustomFirmware, 1));
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory; listFiles gives
     * null for a plain file, which is then deleted directly. The children's results are ignored,
     * so the return value only tells whether the top file went, and it is false if any child
     * remained.
     */
    public boolean deleteRecursively(File file) {
        File[] allContents = file.listFiles();
        if (allContents != null) {
            for (File child : allContents) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * Checks for this profile's portal folder, e.g. <filesDir>/abc/webroot for UUID abc. If it
     * exists, the button gets the remove texts and a listener with mode 0; otherwise it gets the
     * install texts and mode 1. Always returns true.
     */
    public final boolean updateInstallButton(Preference pref) {
        final Context context = requireContext();
        final String uuid = profile.getUuid();

        final File internalPortalRoot = new File(
                context.getFilesDir() + "/" + uuid + "/webroot");

        if (internalPortalRoot.exists()) {
            pref.setTitle(R.string.btn_remove_internal_portal);
            pref.setSummary(pref.getContext().getString(R.string.btn_remove_internal_portal_summary));
            pref.setOnPreferenceClickListener(new PortalButtonClickListener(this, internalPortalRoot, pref, 0));
        } else {
            pref.setTitle(R.string.btn_install_internal_portal);
            pref.setSummary(pref.getContext().getString(R.string.btn_install_internal_portal_summary));
            pref.setOnPreferenceClickListener(new PortalButtonClickListener(this, internalPortalRoot, pref, 1));

        }
        return true;
    }

    /**
     * An empty seed uses mode 1 for MAC-based profiles and mode 0 otherwise, so a blank seed on a
     * MAC-based profile calls getDeviceIdInfo with 1. A non-empty seed uses mode 2 and passes the
     * seed along.
     */
    public void updateDeviceIds(String customDevId) {
        final FragmentActivity context = requireActivity();
        DeviceProfileManager.DeviceIdInfo deviceIdInfo;

        if (customDevId.isEmpty()) {
            if (profile.isUseMacBasedDeviceId()) {
                deviceIdInfo = DeviceProfileManager.getDeviceIdInfo(context, profile, 1);
            } else {
                deviceIdInfo = DeviceProfileManager.getDeviceIdInfo(context, profile, 0);
            }
        } else {
            deviceIdInfo = DeviceProfileManager.computeDeviceIdInfo(context, profile, 2, customDevId);
        }

        ExPreferenceEdit pref1 = (ExPreferenceEdit) findPreference("device_id");
        ExPreferenceEdit pref2;
        ExPreferenceEdit pref3;

        // Fields are filled in order: device id, second id, signature. A missing preference stops
        // the update there and leaves the later fields as they were.
        if (pref1 == null) {
            return;
        }
        pref1.setText(deviceIdInfo.deviceId);

        pref2 = (ExPreferenceEdit) findPreference("device_id2");
        if (pref2 == null) {
            return;
        }
        pref2.setText(deviceIdInfo.deviceId2);
        // An empty value gets a summary asking for a portal reload; a filled one keeps its current
        // summary.
        if (deviceIdInfo.deviceId2.isEmpty()) {
            pref2.setSummary("Not available yet. Reload this portal first");
        }

        pref3 = (ExPreferenceEdit) findPreference("device_signature");
        if (pref3 == null) {
            return;
        }
        pref3.setText(deviceIdInfo.signature);
        if (deviceIdInfo.signature.isEmpty()) {
            pref3.setSummary("Not available yet. Reload this portal first");
        }
    }

    /**
     * All four preferences must be found, or nothing changes. With sending off, all are disabled.
     * With sending on, the checkbox is enabled, device_id is enabled only when ids are not
     * MAC-based, and the second id and signature only when the custom switch is on. For example,
     * send on, MAC on and custom off leaves only the checkbox enabled.
     */
    public void updateDeviceFields() {
        final boolean sendDeviceId = prefs.getBoolean("send_device_id", false);
        final boolean customDeviceId = prefs.getBoolean("device_custom_dev_id2", false);
        final boolean isMac = prefs.getBoolean("use_mac_based_device_id", false);
        CheckBoxPreference pref4 = (CheckBoxPreference) findPreference("device_custom_dev_id2");
        if (pref4 == null) {
            return;
        }
        ExPreferenceEdit pref1 = (ExPreferenceEdit) findPreference("device_id");
        ExPreferenceEdit pref2;
        ExPreferenceEdit pref3;

        if (pref1 == null) {
            return;
        }

        pref2 = (ExPreferenceEdit) findPreference("device_id2");
        if (pref2 == null) {
            return;
        }
        pref3 = (ExPreferenceEdit) findPreference("device_signature");
        if (pref3 == null) {
            return;
        }

        if (!sendDeviceId) {
            pref4.setEnabled(false);
            pref1.setEnabled(false);
            pref2.setEnabled(false);
            pref3.setEnabled(false);
        } else {
            pref1.setEnabled(!isMac);
            pref4.setEnabled(true);
            pref2.setEnabled(customDeviceId);
            pref3.setEnabled(customDeviceId);
        }
    }

    /**
     * Labels are cached per DeviceProfile in ResolutionLabels.nestedLabels. A profile with no
     * entry gets the shared resolutionNames map, which is stored there so later calls reuse it.
     */
    public void updateDisplayResolutions(DeviceModel deviceModel, String firmware) {
        final ListPreference pref = (ListPreference) findPreference("display_resolution");
        if (pref == null) {
            return;
        }
        final ArrayList<String> entryValues = new ArrayList<>();
        final ArrayList<String> entries = new ArrayList<>();

        DeviceProfile deviceProfile = firmwareRegistry.getOrCreateProfile(deviceModel, firmware);

        HashMap<DeviceProfile, Map<String, String>> nestedResolutionOptions = (HashMap) ResolutionLabels.nestedLabels;

        Map<String, String> options = nestedResolutionOptions.get(deviceProfile);
        if (options == null) {
            options = ResolutionLabels.resolutionNames;
            nestedResolutionOptions.put(deviceProfile, options);
        }

        options.entrySet().stream().forEach(
                new EntryCollector(entryValues, entries, 2));

        pref.setEntryValues(entryValues.toArray(new CharSequence[0]));
        pref.setEntries(entries.toArray(new CharSequence[0]));

        // check selected resolution
        if (!entryValues.contains(profile.getDisplayResolution())) {
            profile.setDisplayResolution(entryValues.get(0)); // fall back to the first entry if invalid
        }

        pref.setValue(profile.getDisplayResolution());
    }

    /**
     * Installs a TaskDispatcher bound to this model as the change listener. Returns true on every
     * path, including when the firmware preference is missing.
     */
    public final boolean updateFirmwareList(DeviceModel deviceModel) {

        final ListPreference pref = (ListPreference) findPreference("firmware");
        if (pref == null) {
            return true;
        }
        final List<Firmware> profiles = firmwareRegistry.getProfiles(deviceModel);
        ArrayList<String> entryValues = new ArrayList<>();
        ArrayList<String> entries = new ArrayList<>();

        profiles.stream().forEach(
                new EntryCollector(entryValues, entries, 1));

        pref.setOnPreferenceChangeListener(new TaskDispatcher(this, deviceModel));
        pref.setEntryValues(entryValues.toArray(new CharSequence[0]));
        pref.setEntries(entries.toArray(new CharSequence[0]));

        // check selected firmware
        if (!entryValues.contains(profile.getFirmware())) {
            profile.setFirmware(entryValues.get(0)); // fall back to the first entry if invalid
        }

        pref.setValue(profile.getFirmware());

        // Both follow-up lists are built for the same model from the firmware now set on pref.
        updateUserAgentList(deviceModel, pref.getValue());
        updateDisplayResolutions(deviceModel, pref.getValue());

        return true;
    }

    /**
     * If no firmware matches the model, the method logs and leaves the user agent list as it was.
     */
    public final void updateUserAgentList(DeviceModel deviceModel, String firmware) {
        ListPreference pref = (ListPreference) findPreference("user_agent");
        if (pref == null) {
            return;
        }

        final ArrayList<String> entryValues = new ArrayList<>();
        final ArrayList<String> entries = new ArrayList<>();

        final Optional<Firmware> profileOpt = firmwareRegistry.findProfile(deviceModel, firmware);

        if (!profileOpt.isPresent()) {
            Log2.logger.error("Firmware %s not found", firmware);
            return;
        }

        (profileOpt.get().getUserAgents()).stream().forEach(
                new EntryCollector(entryValues, entries, 3));


        pref.setEntryValues(entryValues.toArray(new CharSequence[0]));
        pref.setEntries(entries.toArray(new CharSequence[0]));

        // check selected user agent
        if (!entryValues.contains(profile.getUserAgent())) {
            profile.setUserAgent(entryValues.get(0)); // fall back to the first entry if invalid
        }
        pref.setValue(profile.getUserAgent());
    }
}
