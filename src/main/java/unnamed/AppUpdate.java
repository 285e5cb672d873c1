package unnamed;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of app_updates: an app version offered by the update server.
 */
@Data
@AllArgsConstructor
public class AppUpdate implements TimelineItem {
    private long id;
    private int versionId;
    private String versionName;
    private String hash;
    private long updateSize;
    private String flavor;
    private PlatformSet platforms;
    private boolean ignored;
    private long createdAt;
}
