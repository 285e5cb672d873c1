/*
 * Serializable, mutable holder of update-check settings: an id, two time values and three flags.
 * Lombok generates equals, hashCode and toString from the instance fields, plus a no-argument
 * constructor and an all-arguments constructor whose parameters follow field declaration order:
 * id, autoCheckUpdates, autoUpdateEnabled, lastCheckedAt, nextCheckAt, useRoot. Only
 * autoCheckUpdates, lastCheckedAt and nextCheckAt have setters, so id, autoUpdateEnabled and
 * useRoot are set only through that constructor or deserialization.
 */
package unnamed;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AppUpdateSettings implements Serializable {

    public long getId() {
        return id;
    }

    /**
     * Static, so Lombok leaves it out of equals, hashCode, toString and the constructor.
     */
    public static final long serialVersionUID = 1L;
    private long id;

    public long getLastCheckedAt() {
        return lastCheckedAt;
    }

    public long getNextCheckAt() {
        return nextCheckAt;
    }

    public boolean isAutoCheckUpdates() {
        return autoCheckUpdates;
    }

    public boolean isAutoUpdateEnabled() {
        return autoUpdateEnabled;
    }

    public boolean isUseRoot() {
        return useRoot;
    }

    public void setAutoCheckUpdates(boolean autoCheckUpdates) {
        this.autoCheckUpdates = autoCheckUpdates;
    }

    public void setLastCheckedAt(long lastCheckedAt) {
        this.lastCheckedAt = lastCheckedAt;
    }

    public void setNextCheckAt(long nextCheckAt) {
        this.nextCheckAt = nextCheckAt;
    }

    private boolean autoCheckUpdates;
    private boolean autoUpdateEnabled;
    private long lastCheckedAt;
    private long nextCheckAt;
    private boolean useRoot;

}
