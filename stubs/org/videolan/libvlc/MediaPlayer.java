// Stand-in for libvlc-android's org.videolan.libvlc.MediaPlayer (the served AAR needs native
// libraries that can't load here). play() opens the media's URI on its own thread (a failure
// reports EncounteredError), takes its elementary tracks from the stream's type, the
// ":audio-language=" option and the subtitle slaves, applies ":start-time=", ":audio-track-id=" and
// ":sub-track-id=", keeps the playback clock, and reports libvlc's events on the thread that made
// the player.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MediaPlayer {
    public final LibVLC libVLC;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final VLCVout vout = new VLCVout();
    private EventListener listener;
    private Media media;
    private boolean released;
    private volatile boolean playing;
    private long basePosition;
    private long baseTime;
    private int audioTrack = -1;
    private int videoTrack = -1;
    private int spuTrack = -1;
    private int state;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void updateVideoSurfaces() {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public IMedia getMedia() {
        return media;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        if (!media.tracks.isEmpty()) {
            resume();
            return;
        }
        send(new Event(Event.Opening));
        Media opening = media;
        Thread opener = new Thread(() -> open(opening), "vlc/input");
        opener.setDaemon(true);
        opener.start();
    }

    private void open(Media m) {
        String type;
        try {
            Uri uri = m.uri;
            URLConnection connection = new URL(uri.getScheme() == null ? "file://" + uri : uri.toString()).openConnection();
            if (libVLC.userAgentHttp != null) {
                connection.setRequestProperty("User-Agent", libVLC.userAgentHttp);
            }
            try (InputStream in = connection.getInputStream()) {
                if (in.read() < 0) {
                    throw new IOException("empty input");
                }
            }
            type = connection.getContentType();
        } catch (IOException e) {
            handler.post(() -> send(new Event(Event.EncounteredError)));
            return;
        }
        handler.post(() -> {
            if (released || media != m) {
                return;
            }
            String codec = type == null ? "" : type.substring(type.indexOf('/') + 1).replaceAll(";.*", "");
            int id = 0;
            if (type == null || !type.startsWith("audio/")) {
                m.tracks.add(new IMedia.Track(IMedia.Track.Type.Video, id++, codec, "", "Track 1"));
                videoTrack = 0;
            }
            String languages = m.option("audio-language");
            String language = languages == null || languages.isEmpty() ? "" : languages.split(",")[0];
            m.tracks.add(new IMedia.Track(IMedia.Track.Type.Audio, id, codec, language, "Track 1"));
            audioTrack = intOption(m, "audio-track-id", id++);
            for (IMedia.Slave slave : m.getSlaves()) {
                m.tracks.add(new IMedia.Track(IMedia.Track.Type.Text, id++, "subt", "", slave.uri));
            }
            spuTrack = intOption(m, "sub-track-id", -1);
            String start = m.option("start-time");
            basePosition = start == null ? 0 : Long.parseLong(start) * 1000;
            send(new Event(Event.Buffering));
            send(new Event(Event.ESAdded));
            resume();
            if (m.eventListener != null) {
                m.eventListener.onEvent(new Media.Event(Media.Event.ParsedChanged));
            }
            send(new Event(Event.Vout));
        });
    }

    private static int intOption(Media m, String name, int otherwise) {
        String value = m.option(name);
        return value == null ? otherwise : Integer.parseInt(value);
    }

    private void resume() {
        baseTime = System.currentTimeMillis();
        playing = true;
        state = 3;
        send(new Event(Event.Playing));
    }

    public void pause() {
        if (playing) {
            basePosition = getTime();
            playing = false;
            state = 4;
            send(new Event(Event.Paused));
        }
    }

    public void stop() {
        playing = false;
        state = 5;
        basePosition = 0;
        send(new Event(Event.Stopped));
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlayerState() {
        return state;
    }

    public long getTime() {
        return playing ? basePosition + System.currentTimeMillis() - baseTime : basePosition;
    }

    public void setTime(long time) {
        basePosition = time;
        baseTime = System.currentTimeMillis();
        send(new Event(Event.TimeChanged));
    }

    public long getLength() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return describe(IMedia.Track.Type.Audio, true);
    }

    public TrackDescription[] getVideoTracks() {
        return describe(IMedia.Track.Type.Video, false);
    }

    public TrackDescription[] getSpuTracks() {
        return describe(IMedia.Track.Type.Text, true);
    }

    private TrackDescription[] describe(int type, boolean disable) {
        if (media == null) {
            return null;
        }
        java.util.List<TrackDescription> list = new java.util.ArrayList<>();
        for (IMedia.Track track : media.tracks) {
            if (track.type == type) {
                list.add(new TrackDescription(track.id, track.description
                        + (track.language.isEmpty() ? "" : " - [" + track.language + "]")));
            }
        }
        if (disable && !list.isEmpty()) {
            list.add(0, new TrackDescription(-1, "Disable"));
        }
        return list.isEmpty() ? null : list.toArray(new TrackDescription[0]);
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public int getVideoTrack() {
        return videoTrack;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setAudioTrack(int id) {
        audioTrack = id;
        send(new Event(Event.ESSelected));
        return true;
    }

    public boolean setSpuTrack(int id) {
        spuTrack = id;
        send(new Event(Event.ESSelected));
        return true;
    }

    public boolean addSlave(int type, Uri uri, boolean select) {
        if (media == null) {
            return false;
        }
        media.slaves.add(new IMedia.Slave(type, uri.toString()));
        int id = media.tracks.size();
        media.tracks.add(new IMedia.Track(type == IMedia.Slave.Type.Subtitle ? IMedia.Track.Type.Text : IMedia.Track.Type.Audio,
                id, "subt", "", uri.toString()));
        if (select) {
            spuTrack = id;
        }
        send(new Event(Event.ESAdded));
        return true;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        playing = false;
        released = true;
        listener = null;
    }

    private void send(Event event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int Vout = 0x112;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The video output: the view or surface it renders to. */
    private static final class VLCVout implements IVLCVout {
        SurfaceView view;
        Surface surface;
        boolean attached;
        final java.util.List<Callback> callbacks = new java.util.ArrayList<>();

        @Override
        public void setVideoView(SurfaceView view) {
            this.view = view;
        }

        @Override
        public void setVideoSurface(Surface surface, SurfaceHolder holder) {
            this.surface = surface;
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener listener) {
            attached = true;
            for (Callback callback : callbacks) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            attached = false;
            for (Callback callback : callbacks) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }
    }
}
