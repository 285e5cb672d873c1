package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;
import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * For IjkPlayer: IjkMediaPlayer's library loader, each ijk library going through the app's native
 * library loader. For VlcPlayer: the MediaPlayer's event listener, which maps libvlc's events to
 * the player's state and lists the tracks again when streams come and go. For MagPreferencesFragment:
 * the firmware list's change listener, which fills the user agents and resolutions of the chosen
 * firmware of the model.
 */
public final class TaskDispatcher implements IjkLibLoader, MediaPlayer.EventListener, Preference.OnPreferenceChangeListener {
    public final Object player;
    public final Object target;

    public TaskDispatcher(IjkPlayer player, Context context) {
        this.player = player;
        this.target = context;
    }

    public TaskDispatcher(VlcPlayer player, MediaPlayer mediaPlayer) {
        this.player = player;
        this.target = mediaPlayer;
    }

    @Override
    public void loadLibrary(String libName) {
        LibraryLoader loader = new LibraryLoader();
        loader.force = true;
        loader.descriptor = new LibraryDescriptor(libName, 2);
        loader.loadLibrary((Context) target, libName);
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        VlcPlayer vlc = (VlcPlayer) player;
        vlc.logEvent(event);
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                vlc.updateState(MediaEvent.EVENT_PREPARING);
                break;
            case MediaPlayer.Event.Buffering:
                vlc.updateState(MediaEvent.EVENT_BUFFERING);
                break;
            case MediaPlayer.Event.Playing:
                vlc.updateState(MediaEvent.EVENT_PLAYING);
                break;
            case MediaPlayer.Event.Paused:
                vlc.updateState(MediaEvent.EVENT_PAUSED);
                break;
            case MediaPlayer.Event.Stopped:
                vlc.updateState(MediaEvent.EVENT_STOPPED);
                break;
            case MediaPlayer.Event.EndReached:
                vlc.updateState(MediaEvent.EVENT_EOF);
                break;
            case MediaPlayer.Event.EncounteredError:
                vlc.updateState(MediaEvent.EVENT_ERROR);
                break;
            case MediaPlayer.Event.Vout:
                vlc.updateState(MediaEvent.EVENT_GOT_VIDEO_INFO);
                break;
            case MediaPlayer.Event.ESAdded:
            case MediaPlayer.Event.ESDeleted:
            case MediaPlayer.Event.ESSelected:
                vlc.resetTracks();
                break;
            default:
                break;
        }
    }

    public TaskDispatcher(MagPreferencesFragment fragment, DeviceModel model) {
        this.player = fragment;
        this.target = model;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        MagPreferencesFragment fragment = (MagPreferencesFragment) player;
        fragment.updateUserAgentList((DeviceModel) target, (String) newValue);
        fragment.updateDisplayResolutions((DeviceModel) target, (String) newValue);
        return true;
    }
}
