// Stand-in for mpv-android's is.xyz.mpv.MPVLib.EventObserver (not served by any registry): the
// callbacks MPVLib makes for observed properties and for mpv's events.
package is.xyz.mpv;

public interface EventObserver {
    void eventProperty(String property);

    void eventProperty(String property, Long value);

    void eventProperty(String property, Boolean value);

    void eventProperty(String property, String value);

    void event(int eventId, int arg1, int arg2);
}
