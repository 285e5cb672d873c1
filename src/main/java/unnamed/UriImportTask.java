package unnamed;

import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.io.IOException;
import java.io.InputStream;

import java.util.List;
import java.util.function.Consumer;

/**
 * Work ExoPlayer2 queues on its engine's thread: a new video surface, new cues for the subtitle
 * view, or an action applied to the engine of the queue; the main screen's message when the
 * portal URL of the profile cannot be read. For SaveRestoreSettingsActivity: reads the settings
 * backup at a URI and restores it.
 */
public final class UriImportTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public UriImportTask(ExoPlayer2 player, Surface surface) {
        this.owner = player;
        this.value = surface;
        this.kind = 0;
    }

    public UriImportTask(ExoPlayer2 player, List<Cue> cues) {
        this.owner = player;
        this.value = cues;
        this.kind = 1;
    }

    public UriImportTask(MainThreadRunner queue, Consumer<Object> action) {
        this.owner = queue;
        this.value = action;
        this.kind = 2;
    }

    public UriImportTask(BackupListAdapter adapter, List<BackupFile> backups) {
        this.owner = adapter;
        this.value = backups;
        this.kind = 3;
    }

    public UriImportTask(SaveRestoreSettingsActivity activity, Uri uri) {
        this.owner = activity;
        this.value = uri;
        this.kind = 4;
    }

    /** The main screen could not read the profile's portal URL: it says so. */
    public UriImportTask(MainActivity activity, Profile profile) {
        this.owner = activity;
        this.value = profile;
        this.kind = 5;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 0:
                ((ExoPlayer2) owner).exoPlayer.setVideoSurface((Surface) value);
                break;
            case 1:
                SubtitleView view = ((ExoPlayer2) owner).subtitleViewRef.get();
                if (view != null) {
                    view.setCues((List<Cue>) value);
                }
                break;
            case 3:
                ((BackupListAdapter) owner).setItems((List<BackupFile>) value);
                break;
            case 4: {
                SaveRestoreSettingsActivity activity = (SaveRestoreSettingsActivity) owner;
                SettingsViewModel viewModel = activity.viewModelFactory.get();
                try (InputStream stream = activity.getContentResolver().openInputStream((Uri) value)) {
                    viewModel.restore(viewModel.read(stream));
                } catch (IOException e) {
                    Logger2.logException(e);
                }
                break;
            }
            case 5: {
                MainActivity activity = (MainActivity) owner;
                AbiConstants.showToast(activity, activity.getString(R.string.dialog_text_cannot_load_portal, ((Profile) value).getPortalUrl()));
                break;
            }
            default:
                ((Consumer<Object>) value).accept(((MainThreadRunner) owner).source);
                break;
        }
    }
}
