package unnamed;

import java.util.function.Consumer;

/**
 * Adds each track to a player's track lists.
 */
public final class TrackRegistrar implements Consumer<CommandEntry> {
    public final TrackSet registry;
    public final int kind;

    public TrackRegistrar(TrackSet registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void accept(CommandEntry track) {
        synchronized (registry) {
            registry.add(track);
        }
    }
}
