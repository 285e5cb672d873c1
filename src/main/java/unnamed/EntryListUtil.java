package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryListUtil {
	/**
	 * Returns the first entry with this id, or null when none matches.
	 */
	public static TaggedBytes findById(final List<TaggedBytes> entryList, final int val) {
		for (TaggedBytes entry : entryList) {
			if (entry.id == val) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Afterwards exactly one entry with this id remains, at the end of the list. The list must
	 * support removal through its iterator.
	 */
	public static void replaceById(final List<TaggedBytes> entryList, final TaggedBytes newEntry) {
		final int newId = newEntry.id;
    Iterator<TaggedBytes> entryIterator = entryList.iterator();
    while (entryIterator.hasNext()) {
      TaggedBytes entry = entryIterator.next();
      if (entry.id == newId) {
        entryIterator.remove();
      }
    }
    entryList.add(newEntry);
  }

}
