/*
 * Base for settings screens built from a preference XML resource that a subclass names through
 * getPreferenceXmlRes; returning DEFAULT_XML loads nothing. onCreatePreferences inflates that
 * resource and shows either its root or the nested PreferenceScreen named by rootKey. onResume and
 * onPause each pass the current screen, when one is set, to a PreferenceScreenConsumer with codes
 * 0 and 1. removePreference removes a preference from the screen, or logs its name when none is
 * found. Both change callbacks do nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.jassa007.eureka.iptv.R;

import java.util.Optional;

public abstract class SettingsPreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsEvents.Listener {

    public static final int DEFAULT_XML;

    static {
        DEFAULT_XML = 0;
    }

    public abstract int getPreferenceXmlRes();

    @Override
    public void onResume() {
        super.onResume();
        // A null screen skips the consumer, because Optional.ofNullable yields an empty Optional.
        Optional.ofNullable(getPreferenceScreen()).ifPresent(new PreferenceScreenConsumer(this, 0));
    }

    @Override
    public void onPause() {
        super.onPause();
        Optional.ofNullable(getPreferenceScreen()).ifPresent(new PreferenceScreenConsumer(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background color is read from resources each time the view is created.
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.settings_background));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int preferencesResIdToLoad = getPreferenceXmlRes();
        // Android never assigns resource id 0, so 0 is used to mean no XML to load.
        if (preferencesResIdToLoad != DEFAULT_XML) {
            PreferenceManager preferenceManager = getPreferenceManager();
            if (preferenceManager == null) {
                throw new RuntimeException(
                        "This should be called after super.onCreate.");
            }
            Context context = requireContext();
            // Inflates and attaches the screen; edits gathered while attaching are applied after.
            PreferenceScreen root = preferenceManager.inflateFromResource(context, preferencesResIdToLoad, null);
            Preference screen = root;
            if (rootKey != null) {
                // rootKey selects a nested screen. A missing key gives null, which fails the
                // instanceof test, so it throws just like a key that names a non-screen
                // preference.
                screen = root.findPreference(rootKey);
                if (!(screen instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(
                            PathUtil.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            // Only a different screen replaces the current one; the list is bound once it is set.
            setPreferenceScreen((PreferenceScreen) screen);
        }
    }

    public void removePreference(String name) {
        PreferenceGroup preferenceGroup = getPreferenceScreen();
        Optional<Preference> prefOpt = Optional.ofNullable(findPreference(name));
        if (prefOpt.isPresent()) {
            preferenceGroup.removePreference(prefOpt.get());
        } else {
            Object[] objects = new Object[1];
            objects[0] = name;
            // A missing preference is logged rather than thrown, so callers may remove keys that
            // might not exist.
            Log2.LOG.log("preference %s not found", objects);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onPreferenceChanged(String key) {
    }

}
