/*
 * Static lookup tables, filled once when the class loads, that map video mode and resolution keys
 * to text labels. displayLabels and shortLabels share the same nine mode keys, where a key without
 * a 60 suffix gets a 50 label. nestedLabels is not filled here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResolutionLabels {
    /**
     * Plain HashMaps, so iterating them does not follow insertion order.
     */
    public static final Map<DeviceProfile, Map<String, String>> nestedLabels = new HashMap();
    public static final Map<String, String> displayLabels = new HashMap();
    public static final Map<String, String> resolutionNames = new HashMap();
    public static final HashMap<String, String> shortLabels = new HashMap<>();

    static {
        // "tvsystem_res" maps to "Auto"; the other three keys map to themselves.
        resolutionNames.put("tvsystem_res", "Auto");
        resolutionNames.put("1920x1080", "1920x1080");
        resolutionNames.put("1280x720", "1280x720");
        resolutionNames.put("720x576", "720x576");
        displayLabels.put("576i", "PAL (576i)");
        displayLabels.put("576p", "576p");
        displayLabels.put("720p", "720p@50");
        displayLabels.put("1080i", "1080i@50");
        displayLabels.put("1080p", "1080p@50");
        displayLabels.put("480i", "NTSC (480i)");
        displayLabels.put("720p60", "720p@60");
        displayLabels.put("1080i60", "1080i@60");
        displayLabels.put("1080p60", "1080p@60");
        shortLabels.put("576i", "PAL");
        shortLabels.put("480i", "NTSC");
        shortLabels.put("576p", "576p-50");
        shortLabels.put("720p", "720p-50");
        shortLabels.put("720p60", "720p-60");
        shortLabels.put("1080i", "1080i-50");
        shortLabels.put("1080p", "1080p-50");
        shortLabels.put("1080i60", "1080i-60");
        shortLabels.put("1080p60", "1080p-60");
    }
}
