// Stand-in for seamless-http's Headers (org.seamless.http, which Cling uses; not served): HTTP header names to their values.
package org.seamless.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Headers extends AbstractMap<String, List<String>> {
    protected final Map<String, List<String>> map = new HashMap<>();
    private boolean normalizeHeaders = true;

    public Headers() {
    }

    public Headers(Map<String, List<String>> copy) {
        for (Map.Entry<String, List<String>> entry : copy.entrySet()) {
            for (String value : entry.getValue()) {
                add(entry.getKey(), value);
            }
        }
    }

    /** Reads "Name: value" lines up to the first empty line. */
    public Headers(ByteArrayInputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        try {
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Names are kept lower-case when caseInsensitive, as given otherwise. */
    public Headers(boolean caseInsensitive) {
        this.normalizeHeaders = caseInsensitive;
    }

    protected String normalize(String key) {
        return normalizeHeaders && key != null ? key.toLowerCase(Locale.ENGLISH) : key;
    }

    public void add(String key, String value) {
        map.computeIfAbsent(normalize(key), k -> new LinkedList<>()).add(value);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entrySet() {
        return map.entrySet();
    }
}
