package unnamed;

import is.xyz.mpv.MPVLib;

import java.util.function.Function;

/**
 * Reads an mpv property: kind 0 as a string, 1 as an int, 2 as a boolean. Null when mpv has none.
 */
public final class PropertyGetter implements Function<Boolean, Object> {
    public final String key;
    public final int kind;

    public PropertyGetter(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Boolean ready) {
        switch (kind) {
            case 0:
                return MPVLib.getPropertyString(key);
            case 1:
                return MPVLib.getPropertyInt(key);
            default:
                return MPVLib.getPropertyBoolean(key);
        }
    }
}
