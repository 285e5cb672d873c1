package unnamed;

import androidx.databinding.BaseObservable;

/**
 * The state of the splash screen's animation, which its binding shows: running until finished,
 * with the message the main screen gives.
 */
public class SplashAnimation extends BaseObservable {
    public boolean finished;
    public String message;
}
