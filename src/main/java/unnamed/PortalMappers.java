package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * Readings of a subtitle track and of the portal: the page it shows now.
 */
public final class PortalMappers {
    public static final Function<CommandEntry, Integer> SUBTITLE_PID = CommandEntry::getId;

    public static final Function<ScriptTarget, Optional<BridgeContext>> PORTAL_PAGE =
            portal -> ((OverlayState) portal).getCurrent();

    private PortalMappers() {
    }
}
