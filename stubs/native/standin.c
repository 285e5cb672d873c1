/* Stand-in for the engines' native libraries (libmpv.so, libplayer.so, libvlc.so, libvlcjni.so,
 * libc++_shared.so, libijkffmpeg.so, libijksdl.so, libijkplayer.so), which are built for Android
 * devices and can't load here: an empty shared object under each name, so that the players' native
 * library loading succeeds on this machine. The engines' work is done by the Java stand-ins in
 * stubs/ (is.xyz.mpv, org.videolan.libvlc, tv.danmaku.ijk.media.player). */
