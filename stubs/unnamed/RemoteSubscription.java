// Stand-in for Cling's remote GENA subscription (org.fourthline.cling, not served): where to subscribe, the id and the duration asked for.
package unnamed;

import java.net.URL;

public class RemoteSubscription {
    public URL eventSubscriptionUrl;
    public String subscriptionId;
    public int requestedDurationSeconds;

    public URL getEventSubscriptionUrl() {
        return eventSubscriptionUrl;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
