/*
 * Animation listener that calls j(true) on the held controller once an animation ends. The start
 * and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

public class ControllerAnimationListener implements Animation.AnimationListener {

    public final androidx.mediarouter.app.b controller;

    public ControllerAnimationListener(androidx.mediarouter.app.b controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controller.j(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
