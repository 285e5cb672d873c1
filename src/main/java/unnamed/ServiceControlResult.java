package unnamed;

import java.util.HashMap;

/**
 * The answer of ServiceControl: an empty object.
 */
public final class ServiceControlResult extends HashMap<String, Object> {
}
