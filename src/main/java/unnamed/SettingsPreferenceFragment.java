package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.jassa007.eureka.iptv.R;

import java.util.Optional;

/**
 * Base for settings screens. Subclasses give the XML resource; DEFAULT_XML (0) means nothing is
 * inflated.
 */
public abstract class SettingsPreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsEvents.Listener {

    public static final int DEFAULT_XML;

    static {
        DEFAULT_XML = 0;
    }

    public abstract int getPreferenceXmlRes();

    @Override
    public void N() {
        d0 = true;
        Optional.ofNullable(x0.h).ifPresent(new PreferenceScreenConsumer(this, 0));
    }

    @Override
    public void P() {
        d0 = true;
        Optional.ofNullable(x0.h).ifPresent(new PreferenceScreenConsumer(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ColorResources.getColor(b0(), R.color.settings_background));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Log2.Logger LOG = Log2.LOG;
        int preferencesResIdToLoad = getPreferenceXmlRes();
        // A zero resource id leaves the fragment without a screen.
        if (preferencesResIdToLoad != DEFAULT_XML) {
            PreferenceManager preferenceManager = x0;
            // x0 exists only after super.onCreate, hence the explicit check.
            if (preferenceManager == null) {
                throw new RuntimeException(
                        "This should be called after super.onCreate.");
            }
            Context context = b0();
            // f stays true from before inflation until the collected editor has been applied.
            preferenceManager.f = true;
            PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(preferencesResIdToLoad);
            PreferenceScreen root;
            try {
                root = (PreferenceScreen) inflater.inflate(parser, null);
            } finally {
                parser.close();
            }
            Preference preferenceScreen = root;
            preferenceScreen.onAttachedToHierarchy(preferenceManager);
            // Edits gathered while attaching are applied asynchronously, before f is cleared.
            SharedPreferences.Editor editor = preferenceManager.e;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.f = false;
            Preference screen = preferenceScreen;
            boolean result = false;
            // With a rootKey, only that nested PreferenceScreen is shown. A missing key also
            // throws, since null is not a PreferenceScreen.
            if (rootKey != null) {
                screen = root.findPreference(rootKey);
                if (!(screen instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(
                            PathUtil.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen preferenceScreen2 = (PreferenceScreen) screen;
            PreferenceManager manager = x0;
            PreferenceGroup preferenceGroupOld = manager.h;
            // Only a different screen replaces the current one. The old group gets G() first, and
            // result marks the change.
            if (preferenceScreen2 != preferenceGroupOld) {
                if (preferenceGroupOld != null) {
                    preferenceGroupOld.G();
                }
                manager.h = preferenceScreen2;
                result = true;
            }

            PreferenceGroup prefScreen = preferenceScreen2;


            // Message 1 is queued at most once, because hasMessages stops duplicates piling up.
            if (result && prefScreen != null) {
                z0 = true;
                if (A0 && !C0.hasMessages(1)) {
                    C0.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

    /**
     * Searches by key but removes from the root group. A missing key is logged, not thrown.
     */
    public void removePreferenceByKey(String name) {
        PreferenceGroup preferenceGroup = x0.h;
        Optional<Preference> prefOpt = Optional.ofNullable(findPreference(name));
        if (prefOpt.isPresent()) {
            preferenceGroup.removePreference(prefOpt.get());
        } else {
            Object[] objects = new Object[1];
            objects[0] = name;
            Log2.LOG.log("preference %s not found", objects);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onValueChanged(String lang) {
    }

}
