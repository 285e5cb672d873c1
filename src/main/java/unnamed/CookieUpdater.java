package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Surface;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import io.reactivex.rxjava3.core.Emitter;

import java.util.function.Consumer;

/**
 * For ExoPlayer2: pauses the engine it is applied to and reports the pause. For an engine: hands it
 * the surface it is applied to.
 */
public final class CookieUpdater implements Consumer<Object> {
    public final Object target;

    public CookieUpdater(ExoPlayer2 player) {
        this.target = player;
    }

    public CookieUpdater(SimpleExoPlayer engine) {
        this.target = engine;
    }

    /** For the gSTB: runs the task on the main thread of the screen it is applied to. */
    public CookieUpdater(Runnable task) {
        this.target = task;
    }

    /** For the remote control listener: emits the value it is applied to. */
    public CookieUpdater(Emitter<?> emitter) {
        this.target = emitter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (target instanceof Emitter) {
            ((Emitter<Object>) target).onNext(value);
        } else if (target instanceof Bundle) {
            ((Bundle) target).putAll((Bundle) value);
        } else if (target instanceof Runnable) {
            ((Activity) value).runOnUiThread((Runnable) target);
        } else if (target instanceof ExoPlayer2) {
            ((Player) value).setPlayWhenReady(false);
            ((ExoPlayer2) target).updateState(MediaEvent.EVENT_PAUSED);
        } else {
            ((SimpleExoPlayer) target).setVideoSurface((Surface) value);
        }
    }

    /** For SettingsActivity: copies the intent extras it is applied to into the fragment's arguments. */
    public CookieUpdater(Bundle arguments) {
        this.target = arguments;
    }
}
