/*
 * A settings activity with a static helper. The helper opens EditProfileActivity to show
 * MagPreferencesFragment for one profile. It passes the fragment class name under "fragment_name"
 * and a Parceler-wrapped ProfileArgs under "fragment_args".
 */
package com.telvovia.stbemu.activities;

import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import org.parceler.Parcels;

import unnamed.Log2;
import unnamed.Profile;
import unnamed.ProfileRepository;
import unnamed.SettingsActivity;

public class AppSettings extends SettingsActivity {

    public ProfileRepository<Profile> profiles;

    public static void startPreferences(Context context, String profileName) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(
                "fragment_name",
                MagPreferencesFragment.class.getName()
        );
        intent.putExtra(
                "fragment_args",
                Parcels.wrap(new ProfileArgs(profileName))
        );
        context.startActivity(intent);
    }


}
