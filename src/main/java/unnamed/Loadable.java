package unnamed;

import java.io.IOException;

/**
 * A cancelable unit of work whose load may throw IOException.
 */
public interface Loadable extends Cancelable {

    void load() throws IOException;
}
