/*
 * Keeps saved view state in an LRU cache keyed by tab number as a string. updateCache must run
 * after mode or maxSize changes to create, rebuild or drop the cache, and any rebuild discards
 * stored entries.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.LruCache;

public class ViewStateCache {
    // 模式：2 为按 maxSize 限制大小的缓存，1 和 3 为不限大小的缓存，其它值不缓存
    public int mode = 0;
    public int maxSize = 100;

    public LruCache<String, SparseArray<Parcelable>> cache;

    public void updateCache() {
        if (mode == 2) {
            // A size-limited cache needs a positive bound, so zero or a negative maxSize throws
            // before the cache is touched.
            if (maxSize <= 0) {
                throw new IllegalArgumentException();
            }
            // 尚未创建cache，直接创建
            if (cache == null) {
                cache = new LruCache<>(maxSize);
            } else {
                int currentMaxSize;
                synchronized (cache) {
                    currentMaxSize = cache.maxSize();
                }
                // Changing maxSize from 100 to 50 makes a new, empty cache.
                if (currentMaxSize != maxSize) {
                    cache = new LruCache<>(maxSize);
                }
            }
        } else if (mode == 1 || mode == 3) {
            if (cache == null) {
                cache = new LruCache<>(Integer.MAX_VALUE);
            } else {
                int currentMaxSize;
                synchronized (cache) {
                    currentMaxSize = cache.maxSize();
                }
                if (currentMaxSize != Integer.MAX_VALUE) {
                    cache = new LruCache<>(Integer.MAX_VALUE);
                }
            }

        } else {
            cache = null;

        }
    }

    public void trimCache() {
        if (cache != null) {
            // A target of -1 evicts every entry.
            cache.trimToSize(-1);
        }
    }

    public void removeEntry(int tab) {
        if (cache != null) {
            int size;
            synchronized (cache) {
                size = cache.size();
            }
            if (size != 0) {
                // Keys are decimal strings, so tab 7 removes key "7".
                cache.remove(Integer.toString(tab));
            }
        }
    }
}
