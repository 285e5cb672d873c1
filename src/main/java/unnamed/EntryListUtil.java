/*
 * Helpers for lists of NTLMSSP AV pairs: find the first pair of a given type, or replace the pairs
 * of a type with a single new one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import jcifs.ntlmssp.av.AvPair;

public final class EntryListUtil {
	/**
	 * Scans in list order and returns null when no pair has the type.
	 */
	public static AvPair findById(final List<AvPair> entryList, final int val) {
		for (AvPair entry : entryList) {
			if (entry.getType() == val) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Removes every pair with the new pair's type and then appends the new pair at the end, so it
	 * can change position in the list.
	 */
	public static void replaceById(final List<AvPair> entryList, final AvPair newEntry) {
		final int newId = newEntry.getType();
    Iterator<AvPair> entryIterator = entryList.iterator();
    while (entryIterator.hasNext()) {
      AvPair entry = entryIterator.next();
      if (entry.getType() == newId) {
        entryIterator.remove();
      }
    }
    entryList.add(newEntry);
  }

}
