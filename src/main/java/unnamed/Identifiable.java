package unnamed;

import java.io.Serializable;

/**
 * A stored model with a row id that backups write as JSON.
 */
public interface Identifiable extends Serializable {
}
