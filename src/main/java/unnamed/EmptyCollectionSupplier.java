/*
 * Supplies a fresh value chosen by kind: kind 0 returns the string "{}", and any other kind
 * returns a new empty HashSet on each call.
 */
package unnamed;

import java.util.function.Supplier;

import java.util.HashSet;

public final class EmptyCollectionSupplier implements Supplier {
    public static final EmptyCollectionSupplier objectSupplier = new EmptyCollectionSupplier(0);
    public static final EmptyCollectionSupplier setSupplier = new EmptyCollectionSupplier(1);
    public final int kind;

    public EmptyCollectionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    return "{}";
                }
            default:
                return new HashSet();
        }
    }
}
