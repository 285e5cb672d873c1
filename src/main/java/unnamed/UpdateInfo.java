package unnamed;

import java.util.List;

/**
 * The update server's answer to an update check: the updates it offers.
 */
public class UpdateInfo {
    public List<UpdatePackage> entries;
}
