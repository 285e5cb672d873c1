package unnamed;

import android.content.Context;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Two tasks: mutes (volume 0) or unmutes (volume 1) ExoPlayer2's engine; or shows (true) or hides
 * the soft keyboard for a web view, once the view has focus.
 */
public final class DelayedTask implements Runnable {
    public final ExoPlayer2 player;
    public final BridgeContext view;
    public final boolean muted;

    public DelayedTask(ExoPlayer2 player, boolean muted) {
        this.player = player;
        this.view = null;
        this.muted = muted;
    }

    /** show is kept in muted. */
    public DelayedTask(BridgeContext view, boolean show) {
        this.player = null;
        this.view = view;
        this.muted = show;
    }

    @Override
    public void run() {
        if (player != null) {
            player.exoPlayer.setVolume(muted ? 0f : 1f);
            return;
        }
        View webView = (View) view;
        InputMethodManager input = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (muted) {
            webView.requestFocus();
            input.showSoftInput(webView, 0);
        } else {
            input.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }
}
