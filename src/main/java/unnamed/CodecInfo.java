/*
 * Holds a media source with an optional label, a language list and a value range, and can merge
 * the label into the language list when it is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public class CodecInfo {
    public static final Logger LOGGER = Logger.getLogger(CodecInfo.class.getName());
    public final MediaSource source;
    public final String label;
    public final String[] languages;

    public final ValueRange codecInfo;

    /**
     * Leaves label, languages and codecInfo null, so getLanguagesWithLabel returns null for such
     * an instance.
     */
    public CodecInfo(MediaSource source) {
        this.source = source;
        label = null;
        languages = null;
        codecInfo = null;
    }

    public boolean containsLanguage(String lang, String[] languages) {
        if (lang == null || languages == null) return true;
        for (String language : languages) {
            if (language.equals(lang)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When label is missing from languages, returns a new array with label appended, e.g.
     * {"eng","ger"} with label "fre" gives {"eng","ger","fre"}; otherwise returns the stored array
     * itself.
     */
    public String[] getLanguagesWithLabel() {
        if (!containsLanguage(label, languages)) {
            List<String> strings = new ArrayList<>(Arrays.asList(languages));
            strings.add(label);
            String[] result = new String[strings.size()];
            return strings.toArray(result);
        }
        else {
            return languages;
        }
    }

    public CodecInfo(MediaSource info, String label,
                     String[] languages, ValueRange codecInfo) {
        source = info;
        this.label = label;
        this.languages = languages;
        this.codecInfo = codecInfo;
    }
}
