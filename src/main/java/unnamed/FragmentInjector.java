package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Injects a fragment with the injector of its nearest parent fragment that has one, else of its
 * activity, else of the application.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void inject(Fragment fragment) {
        Objects.requireNonNull(fragment, "fragment");
        AppInjector.inject(fragment, findHolder(fragment));
    }

    static HasInjector findHolder(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasInjector) {
                return (HasInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasInjector) {
            return (HasInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasInjector) {
            return (HasInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
