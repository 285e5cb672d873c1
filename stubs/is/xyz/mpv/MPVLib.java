// Stand-in for mpv-android's is.xyz.mpv.MPVLib, the JNI front of libmpv (libmpv.so, libplayer.so),
// which no registry serves and whose native libraries can't load on this machine. It keeps the
// options and properties it is given, reads <config-dir>/mpv.conf when the option config is "yes",
// opens the media of "loadfile" (file or URL) on its own thread to learn its tracks, keeps the
// playback clock, and reports mpv's events (file loaded, tracks, reconfig, pause, seek, end) to the
// observers.
package is.xyz.mpv;

import android.content.Context;
import android.view.Surface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MPVLib {
    public static final int EVENT_END_FILE = 7;
    public static final int EVENT_FILE_LOADED = 8;
    public static final int EVENT_TRACKS_CHANGED = 9;
    public static final int EVENT_PAUSE = 12;
    public static final int EVENT_UNPAUSE = 13;
    public static final int EVENT_VIDEO_RECONFIG = 17;
    public static final int EVENT_AUDIO_RECONFIG = 19;
    public static final int EVENT_SEEK = 20;
    public static final int EVENT_PLAYBACK_RESTART = 21;

    public static final Map<String, String> options = new ConcurrentHashMap<>();
    public static final Map<String, String> properties = new ConcurrentHashMap<>();
    public static final List<EventObserver> observers = new CopyOnWriteArrayList<>();
    public static final Map<String, Integer> observed = new ConcurrentHashMap<>();
    public static volatile Surface surface;
    public static volatile boolean created;

    private static volatile long clockBaseMs;
    private static volatile double clockBasePos;

    private MPVLib() {
    }

    public static void create(Context context) {
        options.clear();
        properties.clear();
        observers.clear();
        observed.clear();
        created = true;
    }

    public static void init() {
        String dir = options.get("config-dir");
        if ("yes".equals(options.get("config")) && dir != null) {
            File conf = new File(dir, "mpv.conf");
            if (conf.isFile()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(conf))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        line = line.trim();
                        int eq = line.indexOf('=');
                        if (eq > 0 && !line.startsWith("#")) {
                            options.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                        }
                    }
                } catch (IOException e) {
                    // an unreadable config leaves the options as given
                }
            }
        }
        properties.putAll(options);
        properties.put("pause", "no");
        properties.put("idle", "yes");
        properties.put("core-idle", "yes");
    }

    public static void destroy() {
        created = false;
        observers.clear();
        surface = null;
    }

    public static void attachSurface(Surface s) {
        surface = s;
    }

    public static void detachSurface() {
        surface = null;
    }

    public static void command(String[] cmd) {
        switch (cmd[0]) {
            case "loadfile":
                properties.put("path", cmd[1]);
                properties.put("idle", "no");
                Thread loader = new Thread(() -> load(cmd[1]), "mpv/demux");
                loader.setDaemon(true);
                loader.start();
                break;
            case "sub-add":
                int n = count();
                putTrack(n, "sub", subTrackId(), "", "", cmd[1]);
                properties.put("track-list/count", String.valueOf(n + 1));
                event(EVENT_TRACKS_CHANGED);
                break;
            case "seek":
                clockBasePos = Double.parseDouble(cmd[1]);
                clockBaseMs = System.currentTimeMillis();
                event(EVENT_SEEK);
                event(EVENT_PLAYBACK_RESTART);
                break;
            default:
                break;
        }
    }

    public static void setOptionString(String name, String value) {
        if (value == null) {
            options.remove(name);
            return;
        }
        options.put(name, value);
    }

    public static Integer getPropertyInt(String name) {
        if ("time-pos".equals(name)) {
            return (int) position();
        }
        String value = properties.get(name);
        try {
            return value == null ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean getPropertyBoolean(String name) {
        String value = properties.get(name);
        return value == null ? null : "yes".equals(value);
    }

    public static String getPropertyString(String name) {
        return properties.get(name);
    }

    public static void setPropertyInt(String name, Integer value) {
        properties.put(name, String.valueOf(value));
    }

    public static void setPropertyString(String name, String value) {
        properties.put(name, value);
    }

    public static void setPropertyBoolean(String name, Boolean value) {
        if ("pause".equals(name) && value != "yes".equals(properties.get("pause"))) {
            clockBasePos = position();
            clockBaseMs = System.currentTimeMillis();
            properties.put("pause", value ? "yes" : "no");
            properties.put("core-idle", value ? "yes" : "no");
            event(value ? EVENT_PAUSE : EVENT_UNPAUSE);
            return;
        }
        properties.put(name, value ? "yes" : "no");
    }

    public static void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public static void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public static void clearObservers() {
        observers.clear();
    }

    public static void observeProperty(String name, int format) {
        observed.put(name, format);
    }

    private static double position() {
        if (!"no".equals(properties.get("core-idle"))) {
            return clockBasePos;
        }
        return clockBasePos + (System.currentTimeMillis() - clockBaseMs) / 1000.0;
    }

    private static int count() {
        Integer count = getPropertyInt("track-list/count");
        return count == null ? 0 : count;
    }

    private static int subTrackId() {
        int id = 1;
        for (int i = 0; i < count(); i++) {
            if ("sub".equals(properties.get("track-list/" + i + "/type"))) {
                id++;
            }
        }
        return id;
    }

    private static void putTrack(int index, String type, int id, String lang, String codec, String externalFile) {
        String prefix = "track-list/" + index;
        properties.put(prefix + "/type", type);
        properties.put(prefix + "/id", String.valueOf(id));
        properties.put(prefix + "/lang", lang);
        properties.put(prefix + "/codec", codec);
        properties.put(prefix + "/selected", externalFile == null ? "yes" : "no");
        properties.put(prefix + "/external", externalFile == null ? "no" : "yes");
        if (externalFile != null) {
            properties.put(prefix + "/external-filename", externalFile);
        }
    }

    /** Opens the media, learns its tracks from its type, and starts the clock. */
    private static void load(String uri) {
        String type;
        try {
            URLConnection connection = new URL(uri.startsWith("/") ? "file://" + uri : uri).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            try (InputStream in = connection.getInputStream()) {
                if (in.read() < 0) {
                    throw new IOException("empty media");
                }
            }
            type = connection.getContentType();
            if (type == null || type.startsWith("content/unknown")) {
                type = URLConnection.guessContentTypeFromName(uri);
            }
        } catch (IOException e) {
            properties.put("idle", "yes");
            event(EVENT_END_FILE);
            return;
        }
        String subtype = type == null ? "" : type.substring(type.indexOf('/') + 1).replaceAll(";.*", "");
        int n = 0;
        if (type == null || !type.startsWith("audio/")) {
            putTrack(n++, "video", 1, "", subtype, null);
        }
        putTrack(n++, "audio", 1, options.getOrDefault("alang", ""), subtype, null);
        properties.put("track-list/count", String.valueOf(n));
        String length = options.get("length");
        if (length != null) {
            properties.put("duration", length);
        }
        clockBasePos = 0;
        clockBaseMs = System.currentTimeMillis();
        properties.put("core-idle", "yes".equals(properties.get("pause")) ? "yes" : "no");
        event(EVENT_FILE_LOADED);
        event(EVENT_TRACKS_CHANGED);
        if (n > 1) {
            event(EVENT_VIDEO_RECONFIG);
        }
        event(EVENT_AUDIO_RECONFIG);
        event(EVENT_PLAYBACK_RESTART);
    }

    private static void event(int id) {
        for (EventObserver observer : observers) {
            observer.event(id, 0, 0);
        }
    }
}
