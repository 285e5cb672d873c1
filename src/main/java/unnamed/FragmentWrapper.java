/*
 * Abstract FragmentHolder subclass that forwards its Fragment and identifier unchanged to the
 * superclass constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentWrapper
        extends FragmentHolder
{
    public FragmentWrapper(final Fragment target, final String identifier) {
        super(target, identifier);
    }
}
