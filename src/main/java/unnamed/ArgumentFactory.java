/*
 * Builds an argument array from a source object, an entry list, a file and a result list.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface ArgumentFactory {
    Object[] buildArguments(Object source, List entries, File file, List results);
}
