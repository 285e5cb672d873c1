package unnamed;

import is.xyz.mpv.MPVLib;

import java.util.function.Function;

public final class IntPropertySetter implements Function<Boolean, Integer> {
    public final String key;
    public final int value;

    public IntPropertySetter(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Integer apply(Boolean ready) {
        MPVLib.setPropertyInt(key, value);
        return 0;
    }
}
