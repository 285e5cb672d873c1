package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.AppSettings;

/**
 * The profiles screen's list: one row per stored profile, checked for the active one. Tapping a
 * row makes that profile active; its buttons open the profile's settings or remove it.
 */
public class ProfileListAdapter extends ArrayAdapter<ProfileListAdapter.ProfileItem> {
    public final int resource;
    public final StorageSettings settings;
    public final ProfileRepository<Profile> profiles;

    public ProfileListAdapter(Context context, int resource, StorageSettings settings, ProfileRepository<Profile> profiles) {
        super(context, resource);
        this.resource = resource;
        this.settings = settings;
        this.profiles = profiles;
        refresh();
    }

    /** Reads the profiles again. */
    public void refresh() {
        clear();
        profiles.getAll().stream().map(ProfileItem::new).forEach(this::add);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        Profile profile = getItem(position).profile;
        CheckedTextView name = row.findViewById(R.id.stb_profile_name);
        name.setText(profile.getName());
        name.setChecked(profile.getId() == settings.getProfileId());
        name.setOnClickListener(view -> {
            settings.setProfileId(profile.getId());
            notifyDataSetChanged();
        });
        row.findViewById(R.id.stb_profile_edit).setOnClickListener(
                view -> AppSettings.startPreferences(getContext(), profile.getUuid()));
        row.findViewById(R.id.stb_profile_remove).setOnClickListener(view -> {
            profiles.delete(profile.getId());
            refresh();
        });
        return row;
    }

    /** A profile as a list item. */
    public static final class ProfileItem {
        public final Profile profile;

        public ProfileItem(Profile profile) {
            this.profile = profile;
        }

        @Override
        public String toString() {
            return profile.getName();
        }
    }
}
