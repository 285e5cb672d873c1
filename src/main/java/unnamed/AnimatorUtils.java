/*
 * Sets whether starting this ObjectAnimator cancels others animating the same target and
 * properties.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class AnimatorUtils {
    public static void setAutoCancel(ObjectAnimator animator, boolean cancel) {
        animator.setAutoCancel(cancel);
    }
}
