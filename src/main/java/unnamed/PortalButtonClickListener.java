package unnamed;

import androidx.preference.Preference;

import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import java.io.File;

/**
 * The internal portal button of a profile: kind 0 removes the profile's webroot folder, kind 1
 * creates it (the portal's /home/web/ is mounted there); the button then shows the other action.
 */
public final class PortalButtonClickListener implements Preference.OnPreferenceClickListener {
    public final MagPreferencesFragment fragment;
    public final File webroot;
    public final Preference button;
    public final int kind;

    public PortalButtonClickListener(MagPreferencesFragment fragment, File webroot, Preference button, int kind) {
        this.fragment = fragment;
        this.webroot = webroot;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (kind == 0) {
            fragment.deleteRecursively(webroot);
        } else {
            webroot.mkdirs();
        }
        return fragment.updateInstallButton(button);
    }
}
