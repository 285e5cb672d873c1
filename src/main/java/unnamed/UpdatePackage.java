package unnamed;

import java.util.List;

import lombok.Data;

/**
 * An update as the update server describes it: version, name, checksum, platforms, APK address and
 * size, and its news in each language (the parts).
 */
@Data
public class UpdatePackage {
    private int versionCode;
    private String name;
    private String checksum;
    private String[] properties;
    private String url;
    private long size;
    private List<UpdateNews> parts;

    /**
     * An update's news in one language.
     */
    @Data
    public static class UpdateNews {
        private String lang;
        private String text;
    }
}
