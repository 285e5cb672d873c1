/*
 * Plays three transitions in sequence (ordering 1): a fade out, a bounds change, then a fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class SetupConfig extends TransitionSet {

    public SetupConfig() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }

}
