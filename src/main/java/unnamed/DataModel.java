package unnamed;

import java.io.Serializable;

/**
 * A stored model that backups write as JSON.
 */
public interface DataModel extends Serializable {
}
