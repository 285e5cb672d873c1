package unnamed;

import is.xyz.mpv.MPVLib;

import java.util.function.Function;

public final class StringPropertySetter implements Function<Boolean, Integer> {
    public final String key;
    public final String value;
    public final int kind;

    public StringPropertySetter(String key, String value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Integer apply(Boolean ready) {
        MPVLib.setPropertyString(key, value);
        return 0;
    }
}
