// Stand-in for libvlc-android's org.videolan.libvlc.Media (the served AAR needs native libraries
// that can't load here): the URI, its ":option" list and slaves, and the elementary tracks the
// MediaPlayer found when it opened the media.
package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.IMedia;

import java.util.ArrayList;
import java.util.List;

public class Media implements IMedia {
    public final LibVLC libVLC;
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public final List<Slave> slaves = new ArrayList<>();
    public final List<Track> tracks = new ArrayList<>();
    public boolean hwDecoderEnabled;
    public EventListener eventListener;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
    }

    public void addOption(String option) {
        options.add(option);
        if (option.startsWith(":sub-file=")) {
            slaves.add(new Slave(Slave.Type.Subtitle, option.substring(":sub-file=".length())));
        }
    }

    /** The value of ":name=value", or null. */
    public String option(String name) {
        for (String option : options) {
            if (option.startsWith(":" + name + "=")) {
                return option.substring(name.length() + 2);
            }
        }
        return null;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    @Override
    public Slave[] getSlaves() {
        return slaves.toArray(new Slave[0]);
    }

    @Override
    public int getTrackCount() {
        return tracks.size();
    }

    @Override
    public Track getTrack(int index) {
        return tracks.get(index);
    }

    @Override
    public void release() {
    }

    public static class Event {
        public static final int ParsedChanged = 3;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }
}
