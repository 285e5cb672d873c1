package unnamed;

import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.Fragment;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;

import java.util.Optional;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Passes each accepted value to the handler chosen by the constructor that was used.
 */
public final class DispatchingConsumer implements uy {

    /**
     * kind selects the branch in accept and must match the target's type, or the cast there fails.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer(HostNotFoundDialog consumer) {
        this.kind = 0;
        this.target = consumer;
    }

    public DispatchingConsumer(dt1 consumer) {
        this.kind = 1;
        this.target = consumer;
    }

    public DispatchingConsumer(ah0 consumer) {
        this.kind = 2;
        this.target = consumer;
    }

    public DispatchingConsumer(i73 consumer) {
        this.kind = 3;
        this.target = consumer;
    }

    public DispatchingConsumer(tm2 consumer) {
        this.kind = 4;
        this.target = consumer;
    }

    public DispatchingConsumer(WifiManager.MulticastLock consumer) {
        this.kind = 5;
        this.target = consumer;
    }

    public DispatchingConsumer(ju2 consumer) {
        this.kind = 6;
        this.target = consumer;
    }

    public DispatchingConsumer(n2 consumer) {
        this.kind = 7;
        this.target = consumer;
    }

    public DispatchingConsumer(fv3 consumer) {
        this.kind = 8;
        this.target = consumer;
    }

    /**
     * The event's runtime type depends on kind. An event of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                HostNotFoundDialog dialog = (HostNotFoundDialog) target;
                Long seconds = (Long) event;
                Objects.requireNonNull(dialog);
                // Counts down from 30, so 12 seconds shows 18. A runs only at exactly 30 elapsed.
                // Values past 30 go negative and never trigger it.
                long secondsLeft = 30L - seconds;
                dialog.p.r.setText(dialog.getString(uh2.btn_dialog_reload_portal_timer, secondsLeft));

                if (secondsLeft == 0) {
                    dialog.A();
                }
                break;
            case 1:
                dt1 singleton = (dt1) target;
                o81 playerEvent = (o81) event;
                Objects.requireNonNull(singleton);

                // Events for which b() is true are ignored by both switches.
                if (!playerEvent.b()) {
                    j81 player = singleton.b.c();
                    // Case labels are positions in the dt1$a switch map, not raw enum ordinals.
                    switch (dt1$a.$SwitchMap$unnamed$t92[playerEvent.a().ordinal()]) {
                        case 1:
                            if (singleton.a != null && !singleton.a.c()) {
                                singleton.a.d(true);
                            }

                            // Titles fall back from the playlist item, to file metadata, to
                            // "Unknown". Nothing is pushed while singleton.a is null.
                            y81 playlistItem = player.getPlaylist().b();
                            if (singleton.a != null) {
                                j81 currentPlayer = singleton.b.c();
                                MediaMetadataCompat.b mediaMetaData = new MediaMetadataCompat.b();

                                if (playlistItem != null) {
                                    mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                                            playlistItem.getTitle());

                                    // Art URI is set to null when the item's a() is null, and to
                                    // "" when the file metadata has none.
                                    if (playlistItem.a() != null) {
                                        Optional<String> subTitle = currentPlayer.getFileMetadata().k();
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_ART_URI,
                                                subTitle.orElse(""));

                                    } else {
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_ART_URI, null);
                                    }

                                    mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_TITLE, playlistItem.getTitle());
                                } else {
                                    t71 fileMetaData = currentPlayer.getFileMetadata();
                                    if (fileMetaData != null) {
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                                                (String) fileMetaData.c().orElse(""));
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_ART_URI,
                                                (String) fileMetaData.k().orElse(""));
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_TITLE,
                                                (String) fileMetaData.c().orElse(""));
                                    } else {
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Unknown");
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_ART_URI, "");
                                        mediaMetaData.a(MediaMetadataCompat.METADATA_KEY_TITLE, "Unknown");
                                    }
                                }

                                singleton.a.a.e(new MediaMetadataCompat(mediaMetaData.a));
                            }

                            break;

                        // The session is released and cleared, so later updates in this method are
                        // skipped while it stays null.
                        case 3:
                        case 4:
                            if (singleton.a != null && singleton.a.c()) {
                                singleton.a.d(false);
                            }
                            if (singleton.a != null) {
                                singleton.a.a.release();
                            }
                            singleton.a = null;
                            break;
                        default:
                            break;
                    }

                    // Maps the event to a PlaybackStateCompat state, for example case 1 to 3,
                    // STATE_PLAYING. Unmapped events return without an update.
                    int state;
                    switch (dt1$a.$SwitchMap$unnamed$t92[playerEvent.a().ordinal()]) {
                        case 1:
                            state = 3;
                            break;
                        case 2:
                            state = 2;
                            break;
                        case 3:
                            state = 7;
                            break;
                        case 4:
                        case 6:
                            state = 1;
                            break;
                        case 5:
                            state = 0;
                            break;
                        case 7:
                            state = 6;
                            break;
                        case 8:
                            state = 8;
                            break;
                        default:
                            return;
                    }
                    if (singleton.a != null) {
                        j81 currentPlayer = singleton.b.c();
                        // Position stays -1 unless playing. Speed 1.0 and the elapsedRealtime
                        // stamp let the session extrapolate progress from it.
                        long position = -1;
                        if (currentPlayer.isPlaying()) {
                            position = currentPlayer.getCurrentPosition();
                        }
                        List<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();

                        long availableActions = currentPlayer.getAvailableActions();
                        long updateTime = SystemClock.elapsedRealtime();
                        singleton.a.a.j(new PlaybackStateCompat(state,
                                position,
                                0,
                                1.0F,
                                availableActions,
                                0,
                                null,
                                updateTime,
                                customActions,
                                -1,
                                null));
                        break;
                    }
                    return;
                }
                break;
            case 2:
                ah0 dirListInfo = (ah0) target;
                v71 playListInfo = (v71) event;
                Pattern playUrlPattern = zy0.C;

                if (playListInfo instanceof oq0) {
                    oq0 entry = (oq0) playListInfo;
                    List tracks = entry.f;

                    // A null track list gives size 0 and extension "" instead of failing.
                    Long fileSize = (Long) Optional.ofNullable(tracks)
                            .map(bd1.q)
                            .map(p62.m)
                            .orElse(0L);

                    String subFile = (String) Optional.ofNullable(tracks)
                            .map(sj0.s)
                            .map(wc1.p)
                            .map(yc1.m)
                            .orElse("");

                    List<zg0> files = dirListInfo.getFiles();
                    zg0.a builder = new zg0.a()
                            .name(entry.d)
                            .ext(subFile)
                            .size(fileSize);
                    files.add(new zg0(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g));
                } else if (playListInfo instanceof q71) {
                    dirListInfo.a(playListInfo.getName() + "/");
                }
                break;
            case 3:
                i73 javaScriptBridge = (i73) target;
                o81 mediaEvent = (o81) event;
                Objects.requireNonNull(javaScriptBridge);

                // ERROR and HTTP_ERROR both send onPlayError, and PAUSED sends nothing. A callback
                // fires only when the Optional from f is present.
                if (!mediaEvent.b()) {
                    switch (mediaEvent.a()) {
                        case EVENT_GOT_VIDEO_INFO:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onContentInfo"));
                            break;
                        case EVENT_GOT_INFO:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onTracksInfo"));
                            break;
                        case EVENT_PLAYING:
                        case EVENT_PLAY_START:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onPlayStart"));
                            break;
                        case EVENT_EOF:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onPlayEnd"));
                            break;
                        case EVENT_ERROR:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onPlayError"));
                            break;
                        case EVENT_HTTP_ERROR:
                            javaScriptBridge.f().ifPresent(new vn1(javaScriptBridge, "onPlayError"));
                            break;
                        case EVENT_PAUSED:
                            break;
                        default:
                            mediaEvent.a();
                            break;
                    }
                }
                break;
            case 4:
                tm2 remoteController = (tm2) target;
                m71 subtitle = (m71) event;
                remoteController.b.k().ifPresent(new gn1(subtitle, 1));
                break;
            case 5:
                WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) target;
                qh0 s = (qh0) event;
                InetSocketAddress address = wm2.b;
                // Each event acquires again. MulticastLock is reference-counted by default, so
                // every acquire needs its own release.
                multicastLock.acquire();
                break;
            case 6:
                ju2 segListPresenter = (ju2) target;
                t92 eventType = (t92) event;
                r92 flag = segListPresenter.x0.j0;
                Objects.requireNonNull(flag);

                // STOPPED, ERROR and PAUSED clear the flag, every other event sets it, and c(8) is
                // called either way.
                switch (eventType) {
                    case EVENT_STOPPED:
                    case EVENT_ERROR:
                    case EVENT_PAUSED:
                        flag.a = false;
                        break;
                    default:
                        flag.a = true;
                        break;
                }

                flag.c(8);
                break;
            case 7:
                Fragment fragment = (n2) target;
                String message = (String) event;
                Objects.requireNonNull(fragment);

                // The target is cast to SplashScreenFragment, so any other n2 here throws
                // ClassCastException.
                if (message == null) {
                    ((SplashScreenFragment) fragment).k0();
                } else {
                    if (!fragment.C()) {
                        fa splashMessage = ((SplashScreenFragment) fragment).z0.r;
                        splashMessage.b = true;
                        splashMessage.c(14);
                    }

                    fa splashMessage = ((SplashScreenFragment) fragment).z0.r;
                    splashMessage.a = message;
                    splashMessage.c(12);
                }
                break;
            case 8:
                fv3 xmlHttpRequestObject = (fv3) target;
                String requestStateChange = (String) event;
                // The text and the cleared l are set before b(2), b(3) and b(4), which run in that
                // order.
                xmlHttpRequestObject.r.a = requestStateChange;
                xmlHttpRequestObject.l = null;
                xmlHttpRequestObject.b(2);
                xmlHttpRequestObject.b(3);
                xmlHttpRequestObject.b(4);
                break;
        }
    }
}
