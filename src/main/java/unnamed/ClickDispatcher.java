/*
 * Serves several screens with one View.OnClickListener class. Each constructor records a type code
 * and a target object, and onClick switches on the code to cast the target and run that screen's
 * action. Depending on the code, the action runs a Runnable, fires a button's click action, opens
 * the new-keymap screen, opens the MPV player settings page, creates a profile, or advances the
 * profile wizard.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.keymap.KeymapActivity;
import com.telvovia.stbemu.keymap.NewKeymapActivity;
import com.telvovia.stbemu.prefs.fragments.MpvPlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    @Override
    public final void onClick(View p0) {
        // The type code and the target's class must agree, because each case casts target without
        // checking; the constructors are the only place the pair is set.
        switch (type) {
            case 0: {
                final Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            }
            case 1: {
                ((ButtonPanel) target).clickAction.perform();
                break;
            }
            case 2: {
                ((ButtonOverlay) target).clickAction.perform();
                break;
            }
            case 3: {
                final KeymapActivity keymapActivity = (KeymapActivity) target;
                Objects.requireNonNull(keymapActivity);
                // Starts NewKeymapActivity with the keymap activity itself as the launching
                // context.
                keymapActivity.startActivity(new Intent(keymapActivity, NewKeymapActivity.class));
                break;
            }
            case 4: {
                PlayerSettingsFragment fragment = (PlayerSettingsFragment) target;
                Objects.requireNonNull(fragment);
                // The extras use the PreferenceActivity keys that open AppSettings straight on the
                // MPV settings fragment, with that title and no header list.
                Intent intent = new Intent(fragment.requireContext(), AppSettings.class);
                intent.putExtra(":android:show_fragment", MpvPlayerSettingsFragment.class.getName());
                intent.putExtra(":android:show_fragment_title", R.string.mpv_player_settings);
                intent.putExtra(":android:show_fragment_short_title", R.string.mpv_player_settings);
                intent.putExtra(":android:no_headers", true);
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                final ProfilesFragment profilesFragment = (ProfilesFragment) target;
                final AppSettings appSettings = (AppSettings) profilesFragment.requireActivity();
                // Failures while creating, inserting or opening the profile are logged and the
                // click is otherwise ignored.
                try {
                    // Builds a default profile with a null second argument and marks it as
                    // user-created before storing it.
                    final Profile profile = DeviceProfileManager.createDefaultProfile(appSettings.getApplicationContext(), null);
                    profile.setCreatedByUser(true);
                    appSettings.profiles.insert(profile);
                    ((ProfileListAdapter) ((ListView) appSettings.findViewById(R.id.stb_profile_list)).getAdapter()).refresh();
                    AppSettings.startPreferences(appSettings, profile.getUuid());
                } catch (Exception ex) {
                    Logger2.error(ex);
                }
                break;
            }
            // Only the CreateProfileStep1Fragment constructor uses code 6, so this branch handles
            // that case.
            default: {
                final CreateProfileStep1Fragment createProfileStep1Fragment = (CreateProfileStep1Fragment) target;
                ((WizardViewModel) createProfileStep1Fragment.viewModel).goToNextStep();
                break;
            }
        }
    }

    /**
     * Codes in use are 0 Runnable, 1 ButtonPanel, 2 ButtonOverlay, 3 KeymapActivity, 4
     * PlayerSettingsFragment, 5 ProfilesFragment and 6 CreateProfileStep1Fragment.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(final Runnable runnable) {
        type = 0;
        target = runnable;
    }

    public ClickDispatcher(final ProfilesFragment profilesFragment) {
        type = 5;
        target = profilesFragment;
    }

    public ClickDispatcher(final PlayerSettingsFragment playerSettingsFragment) {
        type = 4;
        target = playerSettingsFragment;
    }

    public ClickDispatcher(final KeymapActivity keymapActivity) {
        type = 3;
        target = keymapActivity;
    }

    public ClickDispatcher(final CreateProfileStep1Fragment createProfileStep1Fragment) {
        type = 6;
        target = createProfileStep1Fragment;
    }

    public ClickDispatcher(final ButtonPanel buttonPanel) {
        type = 1;
        target = buttonPanel;
    }

    public ClickDispatcher(final ButtonOverlay buttonOverlay) {
        type = 2;
        target = buttonOverlay;
    }
}
