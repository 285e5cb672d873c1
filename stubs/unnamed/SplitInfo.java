package unnamed;

import java.io.File;

/**
 * Stand-in for Play Core SplitCompat's split description (not served): the split's id and APK.
 */
public final class SplitInfo {

    private final String splitId;

    private final File splitFile;

    public SplitInfo(String splitId, File splitFile) {
        this.splitId = splitId;
        this.splitFile = splitFile;
    }

    public String splitId() {
        return splitId;
    }

    public File splitFile() {
        return splitFile;
    }
}
