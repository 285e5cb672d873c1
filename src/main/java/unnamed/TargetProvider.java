package unnamed;

import java.util.Optional;

/**
 * Gives the portal's web windows a page opens new windows in.
 */
public interface TargetProvider {
    Optional<ScriptTarget> getTargets();
}
