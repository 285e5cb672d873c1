/*
 * Supplies a value lazily in one of two modes, chosen by the constructor that was used.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.List;

public final class LazyFallbackSupplier implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazyFallbackSupplier(Supplier supplier, Object obj) {
        this.kind = 0;
        this.first = supplier;
        this.second = obj;
    }

    public LazyFallbackSupplier(String str, List list) {
        this.kind = 1;
        this.first = str;
        this.second = list;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Mode 0 calls the wrapped supplier on every get and returns the fallback whenever
                // it yields null.
                return Optional.ofNullable(((Supplier) this.first).get()).orElse(this.second);
            default:
                String str = (String) this.first;
                List list = (List) this.second;
                Log2.LOG.i("User agent for key %s not found in %s. Using the first available one.", str, list);
                // Mode 1 logs the miss and returns the first list entry mapped through
                // SettingsMapper.toValue. A fixed marker string is returned when the list is empty
                // or the mapping gives null.
                return (String) list.stream().findFirst().map(SettingsMapper.toValue).orElse("--user-agent-not-found---");
        }
    }
}
