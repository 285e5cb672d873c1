/*
 * Holds a directory listing: subdirectory names in dirs and Named2 entries in files.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DirContent {

    public final List<String> dirs = new ArrayList<>();

    public final List<Named2> files = new ArrayList<>();
}
