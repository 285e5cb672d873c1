/*
 * Hooks a BottomAppBar's animations: on start it increments the bar's y0 field, and on end it
 * passes the bar to BottomAppBar.x and then sets its u0 field to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public BottomAppBarListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bar);
        Objects.requireNonNull(bar);
        bar.u0 = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.y0++;
    }
}
