// Stand-in for libvlc-android's org.videolan.libvlc.interfaces.IMedia (the served AAR needs native
// libraries that can't load here): a media's elementary tracks and its slaves (added subtitles).
package org.videolan.libvlc.interfaces;

public interface IMedia {
    Slave[] getSlaves();

    int getTrackCount();

    Track getTrack(int index);

    void release();

    class Track {
        public static final class Type {
            public static final int Audio = 0;
            public static final int Video = 1;
            public static final int Text = 2;
        }

        public final int type;
        public final int id;
        public final String codec;
        public final String language;
        public final String description;

        public Track(int type, int id, String codec, String language, String description) {
            this.type = type;
            this.id = id;
            this.codec = codec;
            this.language = language;
            this.description = description;
        }
    }

    class Slave {
        public static final class Type {
            public static final int Subtitle = 0;
            public static final int Audio = 1;
        }

        public final int type;
        public final String uri;

        public Slave(int type, String uri) {
            this.type = type;
            this.uri = uri;
        }
    }
}
