/*
 * Marks one pack as complete in storage. execute looks the target up through a single-key SqlQuery
 * on the owning PackLocations. If the pack is absent or its status is already terminal, it logs an
 * error and stops. Otherwise it records the level and deadline through packStorage, then sets the
 * in-memory status to 4. It returns null on every path.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PackCompletion implements StorageOperation  {
    public Object owner;
    public final Object target;
    public int level;
    public long deadline;

    public PackCompletion(final PackLocations owner, final String target, final int level, final long deadline) {
        this.owner = owner;
        this.target = target;
        this.level = level;
        this.deadline = deadline;
    }

    @Override
    public Object execute() {
        final PackLocations owner = (PackLocations)this.owner;
        final String target = (String)this.target;
        final int level = this.level;
        final long deadline = this.deadline;
        Objects.requireNonNull(owner);
        final List arrList = Arrays.asList(new String[] { target });
        final Map pack = (Map) owner.perform(new SimpleSqlQuery(owner, arrList));
        final SessionRecord pack2 = (SessionRecord) pack.get(target);
        if (pack2 == null || SessionStatus.isTerminal(pack2.details.status)) {
            PackLocations.logger.error(String.format("Could not find pack %s while trying to complete it", target));
            return null;
        }
        owner.packStorage.markPackComplete(target, level, deadline);
        pack2.details.status = 4;
        return null;
    }

    /**
     * Sets only target, to the given task; owner stays null and level and deadline stay zero.
     */
    public PackCompletion(PackTask source) {
        Objects.requireNonNull(source);
        this.target = source;
    }
}
