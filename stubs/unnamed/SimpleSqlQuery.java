package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Core's session lookup by pack name (not served): the sessions of the named
 * packs, by pack name.
 */
public final class SimpleSqlQuery implements StorageOperation {

    private final PackLocations owner;

    private final List<String> packNames;

    public SimpleSqlQuery(PackLocations owner, List<String> packNames) {
        this.owner = owner;
        this.packNames = packNames;
    }

    @Override
    public Object execute() {
        Map<String, SessionRecord> result = new HashMap<>();
        for (SessionRecord session : owner.sessions.values()) {
            if (packNames.contains(session.details.packName)) {
                result.put(session.details.packName, session);
            }
        }
        return result;
    }
}
