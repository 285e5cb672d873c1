package unnamed;

/**
 * Comparable entry ordered by the identity hash of its target first
 * and by its order value second.
 */
public class HashOrderedEntry implements Comparable<HashOrderedEntry> {

    public final ConfigKey target;

    public final int identityHash;

    public final FileName order;

    public HashOrderedEntry(final ConfigKey effector, final FileName order) {
        this.target = effector;
        identityHash = System.identityHashCode(effector);
        this.order = order;
    }

    @Override
    public int compareTo(HashOrderedEntry that) {
        // Compared with < rather than subtraction, which could overflow for hashes of opposite
        // sign. Distinct targets can share a hash, so order breaks ties.
        if (identityHash < that.identityHash) return -1;
        else if (identityHash > that.identityHash) return 1;
        else return order.compareTo(that.order);
    }
}
