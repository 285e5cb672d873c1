/*
 * Adapts an ObjectArraySet to the single-letter hooks of androidx.collection.c. Clearing, lookup
 * by index or object, size, insertion and removal go straight to the set, and the two hooks that
 * need map semantics throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class ArrayMapAdapter extends androidx.collection.c<Object, Object> {
    public final ObjectArraySet backing;

    public ArrayMapAdapter(ObjectArraySet set) {
        this.backing = set;
    }

    @Override
    public void a() {
        this.backing.clear();
    }

    @Override
    public Object b(int i, int i2) {
        // Ignores the second index and returns slot i of the set's array, so both index arguments
        // give the same element.
        return this.backing.array[i];
    }

    @Override
    public Map<Object, Object> c() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int d() {
        return this.backing.size;
    }

    @Override
    public int e(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override
    public int f(Object obj) {
        // Same lookup as e, so both object lookups resolve to one index in the set.
        return this.backing.indexOf(obj);
    }

    @Override
    public void g(Object obj, Object obj2) {
        // Only the first argument is added; the second is dropped.
        this.backing.add(obj);
    }

    @Override
    public void h(int i) {
        this.backing.removeAt(i);
    }

    @Override
    public Object i(int i, Object obj) {
        throw new UnsupportedOperationException("not a map");
    }
}
