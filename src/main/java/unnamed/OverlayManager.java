/*
 * Rotates through a list of overlay fragments shown inside a container view and hides the current
 * one after a delay. The usual order is setOverlays, attach, loadDelay, and then showFirst,
 * showNext or showCurrent. Each show replaces the container's fragment with a freshly created
 * overlay and makes it visible. Each show also restarts a Timer whose task posts
 * OverlayTimerAction to the main thread. hide stops the timer, and the host activity is told
 * through StateListener when the overlays appear or go.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OverlayManager implements OverlayController {

    public final StorageSettings settings;

    public FragmentManager fragmentManager;
    public ViewGroup container;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final List<OverlayFactory> overlays = new ArrayList<>();
    /**
     * Milliseconds before the timer fires; loadDelay keeps it at 1000 or more.
     */
    public int delayMillis;
    /**
     * Position in overlays of the overlay last shown by showNext; showFirst does not reset it.
     */
    public int overlayIndex = 0;
    public Timer timer = null;

    public FocusableView currentOverlay;

    public OverlayManager(final StorageSettings settings) {
        this.settings = settings;
    }

    /**
     * Displays a next overlay
     */
    @Override
    public void showNext() {

        // Wraps to the start: with 3 overlays, index 2 becomes 3 and then 0. With an empty list
        // the index becomes 0, which is still >= 0, so the check below throws.
        overlayIndex++;
        int count = overlays.size();
        if (overlayIndex >= count) {
            overlayIndex = 0;
        }
        if (overlayIndex >= count) {
            throw new IllegalStateException("Cannot select next overlay. Total count: " + count);
        }

        showOverlay(overlays.get(overlayIndex), true);
    }

    @Override
    public void restartTimer() {

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        timer = new Timer();
        // Timer runs its task on its own thread, so the action is posted to the main-thread
        // handler before it touches views.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new OverlayTimerAction(OverlayManager.this));
            }
        }, delayMillis);
    }

    @Override
    public void showFirst(final boolean showOnScreen) {
        // Throws IllegalStateException if called before any overlays were set.
        if (overlays.isEmpty()) {
            throw new IllegalStateException("Overlay list is empty");
        }
        final OverlayFactory firstOverlay = overlays.get(0);
        showOverlay(firstOverlay, showOnScreen);
    }

    @Override
    public void setOverlays(final OverlayFactory[] overlays) {
        if (overlays.length == 0) {
            throw new IllegalArgumentException();
        }

        // Appends to any overlays already held, so calling setOverlays twice makes the list
        // longer.
        this.overlays.addAll(Arrays.stream(overlays).collect(Collectors.toList()));
        // Creates an instance of the first overlay without adding it to the fragment manager.
        currentOverlay = overlays[0].create();
    }

    @Override
    public void attach(final FragmentManager fragmentManager, final ViewGroup container) {
        this.fragmentManager = fragmentManager;
        this.container = container;
    }

    @Override
    public void loadDelay() {
        delayMillis = settings.getOverlayDelay();

        // For example, a stored delay of 500 becomes 1000.
        if (delayMillis < 1000) {
            delayMillis = 1000;
        }
    }

    @Override
    public void showCurrent() {
        final FocusableView fragment = currentOverlay;
        if (fragment != null) {
            final View view = fragment.getView();
            // Visibility, the activity update, bring-to-front and focus only happen when the
            // overlay is hidden; the timer restarts on every call.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                updateContextVisibility(true);
                view.bringToFront();
                fragment.requestFocus();
            }
            restartTimer();
        }
    }

    @Override
    public void hide(final boolean wasManual) {
        final FocusableView fragment = currentOverlay;
        // The cast requires every created overlay to be a Fragment; the isAdded check skips one
        // never committed, such as the instance setOverlays creates.
        if (fragment != null && ((Fragment) fragment).isAdded()) {
            fragment.getView().setVisibility(View.GONE);
            if (wasManual) {
                updateContextVisibility(false);
            }
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public final void showOverlay(final OverlayFactory overlay, final boolean startedManually) {

        if (currentOverlay != null && timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        currentOverlay = overlay.create();

        // attach must have been called first, since both fragmentManager and container are used
        // here.
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(container.getId(), (Fragment) currentOverlay);
        // commitNow completes the replace synchronously, so the new fragment's view exists before
        // showCurrent calls getView on it.
        transaction.commitNow();

        if (startedManually) {
            showCurrent();
        } else {
            updateContextVisibility(false);
        }
    }

    public void updateContextVisibility(final boolean showOnScreen) {
        // The container's context must implement StateListener, or this cast throws
        // ClassCastException.
        final StateListener sl = (StateListener) container.getContext();
        if (showOnScreen) {
            sl.onEnabledChanged(false);
        } else {
            sl.onSelectedChanged(false);
        }
    }
}
