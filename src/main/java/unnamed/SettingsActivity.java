/*
 * Hosts preference screens in R.id.settings_container. onCreate picks the first fragment from the
 * intent, using the class name in the fragment_name extra or else in :android:show_fragment, and
 * falls back to SettingsFragment. When a preference opens another fragment or a nested screen, the
 * callbacks build the fragment by reflection, and showFragment stacks it over the current one. The
 * home button navigates up to the parent activity declared for this activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.prefs.fragments.SettingsFragment;

import java.util.Optional;

import java.lang.reflect.InvocationTargetException;

public abstract class SettingsActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, PreferenceFragmentCompat.OnPreferenceStartScreenCallback, PreferenceFragmentCompat.OnPreferenceDisplayDialogCallback
{
    public static final int DEFAULT_MODE;

    /**
     * Needs a no-argument constructor; any reflective failure is logged and yields null, which
     * showFragment turns into a false result.
     */
    public final Fragment createFragment(Class<? extends Fragment> klass) {
        try {
            return (Fragment)klass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (IllegalAccessException|InstantiationException|InvocationTargetException|NoSuchMethodException reflectiveException) {
            Logger2.error(reflectiveException);
            return null;
        }
    }

    /**
     * A null fragment reports the event as not handled; otherwise the new fragment gets its
     * arguments and is pushed in a single transaction.
     */
    public final boolean showFragment(PreferenceFragmentCompat preferenceFragmentCompat, Preference preference, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Bundle bundle = new Bundle();

            getIntent();

            // The intent is passed through FlagMapper.FROM_INTENT, and a present result goes to a
            // CookieUpdater bound to this bundle before the root key is added.
            Optional.ofNullable(
                    getIntent()).map(
                    FlagMapper.FROM_INTENT).ifPresent(new CookieUpdater(bundle));

            // PreferenceFragmentCompat reads this argument as its root key, so the new fragment
            // opens at the clicked preference's screen.
            bundle.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", preference.getKey());
            fragment.setArguments(bundle);

            // Hiding instead of replacing keeps the old fragment alive; popping the back stack
            // entry named by the preference key removes the new fragment and shows the old one
            // again.
            transaction.hide(preferenceFragmentCompat);

            transaction.add(R.id.settings_container, fragment, null);
            transaction.addToBackStack(preference.getKey());

            transaction.commit();

            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceDisplayDialog(PreferenceFragmentCompat preferenceFragment, Preference preference) {
        // Returning false leaves showing the dialog to the preference fragment.
        return false;
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat preferenceFragment, Preference preference) {

        String fragmentName = preference.getFragment();

        Class fragmentClass = null;
        Fragment fragment = null;

        try {
            // An unknown class name is logged and leaves fragment null, so showFragment returns
            // false.
            fragmentClass = Class.forName(fragmentName);
            fragment = this.createFragment(fragmentClass);
        }
        catch (ClassNotFoundException ex) {

            Logger2.error(ex);
        }

        return this.showFragment(preferenceFragment, preference, fragment);
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat preferenceFragmentCompat, PreferenceScreen preferenceScreen) {

        // A nested screen reuses the current fragment's own class, which showFragment roots at the
        // screen's key.
        return this.showFragment(preferenceFragmentCompat, (Preference)preferenceScreen, this.createFragment(preferenceFragmentCompat.getClass()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppSettings and EditProfileActivity get their fields from the app's injectors.
        AppInjector.injectActivity(this);
        // Setup and injection run before super.onCreate, and the window feature is requested
        // before setContentView, as window features must be.
        ActivitySetup.apply(this);
        this.requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        final Intent intent = this.getIntent();
        this.setContentView(R.layout.activity_settings);

        StartupHelper.initialize(this);

        // fragment_name takes precedence; :android:show_fragment is read only when that extra is
        // absent.
        final String fragmentName = intent.hasExtra("fragment_name") ? intent.getStringExtra("fragment_name") : intent.getStringExtra(":android:show_fragment");

        Fragment fragment;
        if (fragmentName != null) {

            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(this.getClassLoader(), fragmentName);
            Bundle bundle = new Bundle();
            // The caller's fragment_args parcelable is nested under the same key in the new
            // fragment's arguments.
            bundle.putParcelable("fragment_args", intent.getParcelableExtra("fragment_args"));
            fragment.setArguments(bundle);
        }
        else {
            fragment = new SettingsFragment();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        transaction.replace(R.id.settings_container, fragment);

        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        boolean b;
        if (id == android.R.id.home) {
            final Intent parentActivityIntent = NavUtils.getParentActivityIntent(this);
            // Pressing home without a declared parent activity throws instead of navigating.
            if (parentActivityIntent == null) {
                throw new IllegalArgumentException("Activity " + this.getClass().getSimpleName() + " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
            }
            this.navigateUpTo(parentActivityIntent);
            b = true;
        }
        else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    static {
        DEFAULT_MODE = 0;
    }
}
