package unnamed;

import java.util.Map;

/**
 * Stand-in for the Phenotype override file of play-services (not served): flag values by config
 * URI, then by flag name.
 */
public final class OverrideStore {

    public final Map<String, Map<String, String>> map;

    public OverrideStore(Map<String, Map<String, String>> map) {
        this.map = map;
    }
}
