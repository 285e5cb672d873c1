package unnamed;

import java.util.List;

/**
 * What a firmware gives the web view: its model, image, update addresses, user agents and the
 * JavaScript interfaces of the portal page.
 */
public interface DeviceProfile {
    String getId();

    String getName();

    Labeled getModel();

    Image getImage();

    UpdateUrls getUpdateConfiguration();

    List<UserAgent> getUserAgents();

    List<CookieRule> getInterfaces();

    ProfileType getApiVersion();
}
