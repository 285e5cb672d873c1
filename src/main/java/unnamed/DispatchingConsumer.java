/*
 * Adapts eight different targets to one RxJava Consumer: each constructor stores its argument in
 * target and a fixed code in kind, and accept switches on that code to cast both the target and
 * the incoming value to the types that branch expects. The branches drive a dialog's retry
 * countdown, keep a MediaSessionCompat's metadata and playback state in step with player events,
 * add entries to a directory listing, forward player events to JavaScript callbacks, acquire a
 * multicast lock, set a playing flag, update splash-screen text, and push response text into a
 * request bridge. Both fields are final, so one instance keeps dispatching to the same branch.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.Fragment;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;

import java.util.Optional;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Passes each accepted value to the handler chosen by the constructor that was used.
 */
public final class DispatchingConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Set only by the constructor; it also decides which type accept casts each event to, so an
     * event of another type fails with ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object and cast back in accept to the type its kind implies.
     */
    public final Object target;

    public DispatchingConsumer(HostNotFoundDialog consumer) {
        this.kind = 0;
        this.target = consumer;
    }

    public DispatchingConsumer(ChannelSource consumer) {
        this.kind = 1;
        this.target = consumer;
    }

    public DispatchingConsumer(DirListInfo consumer) {
        this.kind = 2;
        this.target = consumer;
    }

    public DispatchingConsumer(JavascriptPlayerBridge consumer) {
        this.kind = 3;
        this.target = consumer;
    }

    public DispatchingConsumer(WifiManager.MulticastLock consumer) {
        this.kind = 5;
        this.target = consumer;
    }

    public DispatchingConsumer(SegmentListPresenter consumer) {
        this.kind = 6;
        this.target = consumer;
    }

    /**
     * Any Fragment is accepted here, but accept casts it to SplashScreenFragment, so other
     * fragments fail there with ClassCastException.
     */
    public DispatchingConsumer(Fragment consumer) {
        this.kind = 7;
        this.target = consumer;
    }

    public DispatchingConsumer(XmlHttpRequestBridge consumer) {
        this.kind = 8;
        this.target = consumer;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                HostNotFoundDialog dialog = (HostNotFoundDialog) target;
                // The event must be a Long; a null value fails with NullPointerException when
                // unboxed in the subtraction below.
                Long seconds = (Long) event;
                Objects.requireNonNull(dialog);
                // The event counts elapsed seconds: 12 shows 18 on the button, and only exactly 30
                // reaches 0 and finishes the dialog; larger counts show negative values without
                // finishing.
                long secondsLeft = 30L - seconds;
                dialog.binding.retryButton.setText(dialog.getString(AppResourceIds.btn_dialog_reload_portal_timer, secondsLeft));

                if (secondsLeft == 0) {
                    dialog.finishWithSuccess();
                }
                break;
            case 1:
                ChannelSource singleton = (ChannelSource) target;
                // A null event makes the switch below throw NullPointerException.
                MediaEvent playerEvent = (MediaEvent) event;
                Objects.requireNonNull(singleton);

                {
                    switch (playerEvent) {
                        case EVENT_PLAYING:
                        case EVENT_PLAY_START:
                            // Reactivates a session that exists but is inactive; a null session is
                            // not recreated here, so after a stop or error the session calls below
                            // are skipped.
                            if (singleton.session != null && !singleton.session.isActive()) {
                                singleton.session.setActive(true);
                            }

                            // Titles come from the file metadata, else
                            // "Unknown". Nothing is pushed while the session is null.
                            if (singleton.session != null) {
                                Plugin currentPlayer = singleton.playerManager.getCurrent();
                                MediaMetadataCompat.Builder mediaMetaData = new MediaMetadataCompat.Builder();

                                    // Metadata comes from whichever player playerManager reports
                                    // as current when the event arrives.
                                    ProfileSettings2 fileMetaData = currentPlayer.getFileMetadata();
                                    if (fileMetaData != null) {
                                        // A missing display title or art URI becomes an empty
                                        // string, and the display title fills both title keys.
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                                                fileMetaData.getDisplayTitle().orElse(""));
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_ART_URI,
                                                fileMetaData.getArtUri().orElse(""));
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_TITLE,
                                                fileMetaData.getDisplayTitle().orElse(""));
                                    } else {
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Unknown");
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, "");
                                        mediaMetaData.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Unknown");
                                }

                                singleton.session.setMetadata(mediaMetaData.build());
                            }

                            break;

                        case EVENT_ERROR:
                        case EVENT_STOPPED:
                            // Deactivates before releasing, then clears the field so later events
                            // skip all session calls while it stays null.
                            if (singleton.session != null && singleton.session.isActive()) {
                                singleton.session.setActive(false);
                            }
                            if (singleton.session != null) {
                                singleton.session.release();
                            }
                            singleton.session = null;
                            break;
                        default:
                            break;
                    }

                    // Maps the event to a PlaybackStateCompat state, for example EVENT_PLAYING to 3,
                    // STATE_PLAYING. Unmapped events return without an update.
                    int state;
                    switch (playerEvent) {
                        case EVENT_PLAYING:
                        case EVENT_PLAY_START:
                            state = 3;
                            break;
                        case EVENT_PAUSED:
                            state = 2;
                            break;
                        case EVENT_ERROR:
                            state = 7;
                            break;
                        case EVENT_STOPPED:
                        case EVENT_EOF:
                            state = 1;
                            break;
                        case EVENT_NONE:
                            state = 0;
                            break;
                        case EVENT_BUFFERING:
                            state = 6;
                            break;
                        case EVENT_PREPARING:
                            state = 8;
                            break;
                        default:
                            return;
                    }
                    // ERROR and STOPPED have just nulled the session, so those events reach the
                    // return below without publishing their mapped state.
                    if (singleton.session != null) {
                        Plugin currentPlayer = singleton.playerManager.getCurrent();
                        // Position stays -1, the library's unknown-position value, unless the
                        // player reports that it is playing, for example while paused.
                        long position = -1;
                        if (currentPlayer.isPlaying()) {
                            position = currentPlayer.getCurrentPosition();
                        }

                        long availableActions = currentPlayer.getAvailableActions();
                        // elapsedRealtime is the time base PlaybackStateCompat uses to extrapolate
                        // position from the 1.0 speed.
                        long updateTime = SystemClock.elapsedRealtime();
                        singleton.session.setPlaybackState(new PlaybackStateCompat.Builder().setState(state,
                                position,
                                1.0F,
                                updateTime)
                                .setBufferedPosition(0)
                                .setActions(availableActions)
                                .setActiveQueueItemId(MediaSessionCompat.QueueItem.UNKNOWN_ID)
                                .build());
                        // Leaves the outer switch; the return below has the same effect, since
                        // nothing follows the switch.
                        break;
                    }
                    return;
                }
            case 2:
                DirListInfo dirListInfo = (DirListInfo) target;
                ProfileEntry playListInfo = (ProfileEntry) event;

                // Only ProfileRecord and DirInfo entries are listed; any other ProfileEntry is
                // ignored.
                if (playListInfo instanceof ProfileRecord) {
                    ProfileRecord entry = (ProfileRecord) playListInfo;
                    List<CachedTrack> tracks = entry.tracks;

                    // Size and extension both come from the first track: a null or empty track
                    // list, or a null size, yields 0, and a missing resource or extension yields
                    // an empty string.
                    Long fileSize = Optional.ofNullable(tracks)
                            .map(list -> list.stream().findFirst().orElse(null))
                            .map(track -> track.size)
                            .orElse(0L);

                    String subFile = (String) Optional.ofNullable(tracks)
                            .map(list -> list.stream().findFirst().orElse(null))
                            .map(track -> track.resource)
                            .map(MappingFunction2.URL_FILE_EXTENSION)
                            .orElse("");

                    // Adds straight into the list returned by getFiles, so that list must support
                    // add.
                    List<DirListFileInfo> files = dirListInfo.getFiles();
                    DirListFileInfo.DirListFileInfoBuilder builder = DirListFileInfo.builder()
                            .name(entry.name)
                            .ext(subFile)
                            .size(fileSize);
                    files.add(builder.build());
                } else if (playListInfo instanceof DirInfo) {
                    // Directories are recorded by name with a trailing slash, for example music
                    // becomes music/.
                    dirListInfo.addDir(playListInfo.getName() + "/");
                }
                break;
            case 3:
                JavascriptPlayerBridge javaScriptBridge = (JavascriptPlayerBridge) target;
                MediaEvent mediaEvent = (MediaEvent) event;
                Objects.requireNonNull(javaScriptBridge);

                // ERROR and HTTP_ERROR both send onPlayError, and PAUSED sends nothing. A callback
                // fires only when the Optional from getViewManager is present.
                {
                    switch (mediaEvent) {
                        case EVENT_GOT_VIDEO_INFO:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onContentInfo"));
                            break;
                        case EVENT_GOT_INFO:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onTracksInfo"));
                            break;
                        case EVENT_PLAYING:
                        case EVENT_PLAY_START:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onPlayStart"));
                            break;
                        case EVENT_EOF:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onPlayEnd"));
                            break;
                        case EVENT_ERROR:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onPlayError"));
                            break;
                        case EVENT_HTTP_ERROR:
                            javaScriptBridge.getViewManager().ifPresent(new PlayerCallbackAction("onPlayError"));
                            break;
                        case EVENT_PAUSED:
                            break;
                        default:
                            mediaEvent.ordinal();
                            break;
                    }
                }
                break;
            case 5:
                WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) target;
                // The event value is ignored; each value acquires the lock once more, and with the
                // default reference counting each acquire needs its own release.
                multicastLock.acquire();
                break;
            case 6:
                SegmentListPresenter segListPresenter = (SegmentListPresenter) target;
                MediaEvent eventType = (MediaEvent) event;
                ObservableFlagHolder flag = segListPresenter.state.playing;
                // Fails with NullPointerException on a null holder before the switch changes
                // anything.
                Objects.requireNonNull(flag);

                // STOPPED, ERROR and PAUSED clear the flag, every other event sets it, and
                // notifyPropertyChanged(8) is called either way.
                switch (eventType) {
                    case EVENT_STOPPED:
                    case EVENT_ERROR:
                    case EVENT_PAUSED:
                        flag.changed = false;
                        break;
                    default:
                        flag.changed = true;
                        break;
                }

                flag.notifyPropertyChanged(8);
                break;
            case 7:
                Fragment fragment = (Fragment) target;
                String message = (String) event;
                Objects.requireNonNull(fragment);

                // A null message restarts the splash animation instead of showing text.
                if (message == null) {
                    ((SplashScreenFragment) fragment).restartAnimation();
                } else {
                    // When the fragment is not added, the animation is first marked finished and
                    // property 14 notified; the message below is still set.
                    if (!fragment.isAdded()) {
                        SplashAnimation splashMessage = ((SplashScreenFragment) fragment).binding.mAnimation;
                        splashMessage.finished = true;
                        splashMessage.notifyPropertyChanged(14);
                    }

                    // The message is set and property 12 notified whether or not the fragment is
                    // added.
                    SplashAnimation splashMessage = ((SplashScreenFragment) fragment).binding.mAnimation;
                    splashMessage.message = message;
                    splashMessage.notifyPropertyChanged(12);
                }
                break;
            case 8:
                XmlHttpRequestBridge xmlHttpRequestObject = (XmlHttpRequestBridge) target;
                String requestStateChange = (String) event;
                // Stores the response text and clears response, then steps through ready states 2,
                // 3 and 4 in that order within this one call.
                xmlHttpRequestObject.responseData.data = requestStateChange;
                xmlHttpRequestObject.response = null;
                xmlHttpRequestObject.updateReadyState(2);
                xmlHttpRequestObject.updateReadyState(3);
                xmlHttpRequestObject.updateReadyState(4);
                break;
        }
    }
}
