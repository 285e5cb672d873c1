/*
 * Declares row counts, an id lookup by position, and Cue lists per owner id.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface ChildDao {

    int countByOwner(long ownerId);

    long getIdAt(int position);

    List<Cue> listByOwner(long ownerId);

    int count();

}
