package unnamed;

import is.xyz.mpv.MPVLib;

import java.util.function.Function;

public final class BooleanPropertySetter implements Function<Boolean, Integer> {
    public final String key;
    public final boolean value;

    public BooleanPropertySetter(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Integer apply(Boolean ready) {
        MPVLib.setPropertyBoolean(key, value);
        return 0;
    }
}
