/*
 * Stand-in for fragment 1.4's strict-mode Violation (the build has fragment 1.3.6, the version aapt
 * links): an error about a fragment, with its message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentHolder extends RuntimeException {
    public FragmentHolder(Fragment fragment, String message) {
        super(message);
    }
}
