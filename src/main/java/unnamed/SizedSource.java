/*
 * Declares a source that reports an Android Size and an integer count.
 */
package unnamed;

import android.util.Size;

public interface SizedSource
{
	Size getSize();

	int getCount();
}
