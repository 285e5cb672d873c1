package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a play-services-measurement flag set (not served): each accessor reads the flag of
 * its own name from values (empty until a flag is set there); a flag that is not there holds its
 * off value (false, 0 or "").
 */
public class FlagSet implements Availability {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    private boolean flag(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    private String text(String name) {
        Object value = values.get(name);
        return value == null ? "" : value.toString();
    }

    public long numericValue() {
        Object value = values.get("numericValue");
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Override
    public boolean isAvailable() { return flag("isAvailable"); }
    public boolean check() { return flag("check"); }
    public boolean read() { return flag("read"); }
    public boolean build() { return flag("build"); }
    public boolean getValue() { return flag("getValue"); }
    public boolean readFlag() { return flag("readFlag"); }
    public boolean readSetting() { return flag("readSetting"); }
    public boolean flagValue() { return flag("flagValue"); }
    public boolean setting() { return flag("setting"); }
    public boolean value() { return flag("value"); }
    public boolean getPrimaryValue() { return flag("getPrimaryValue"); }
    public boolean getSecondaryValue() { return flag("getSecondaryValue"); }
    public String activeGameAccountId() { return text("activeGameAccountId"); }
    public String getOverrides() { return text("getOverrides"); }
    public String getDefaults() { return text("getDefaults"); }
    public String getOptions() { return text("getOptions"); }
    public String getSettings() { return text("getSettings"); }
}
