/*
 * Accepts only file names that begin with the prefix plus a hyphen and end in ".apk", so prefix
 * "base" accepts "base-1.apk" but rejects "base.apk".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkPrefixFilter implements FilenameFilter {
    public final String prefix;

    public ApkPrefixFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        String str2 = this.prefix;
        return str.startsWith(String.valueOf(str2).concat("-")) && str.endsWith(".apk");
    }
}
