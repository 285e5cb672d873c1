// Stand-in for libvlc-android's org.videolan.libvlc.LibVLC (the served AAR needs native libraries
// that can't load here): the instance options, the user agent, and the native library loading
// that VlcPlayer bypasses through sLoaded.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    private static boolean sLoaded = false;

    public final Context context;
    public final List<String> options;
    public String userAgentName;
    public String userAgentHttp;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        loadLibraries();
        this.context = context;
        this.options = new ArrayList<>(options);
    }

    public static synchronized void loadLibraries() {
        if (sLoaded) {
            return;
        }
        System.loadLibrary("c++_shared");
        System.loadLibrary("vlc");
        System.loadLibrary("vlcjni");
        sLoaded = true;
    }

    public void setUserAgent(String name, String http) {
        userAgentName = name;
        userAgentHttp = http;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
