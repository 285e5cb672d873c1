// Stand-in for Cling's subscription id header (org.fourthline.cling, not served): a GENA SID header holding the id.
package unnamed;

import org.fourthline.cling.model.message.header.UpnpHeader;

public class SubscriptionId extends UpnpHeader<String> {
    public SubscriptionId() {
    }

    public SubscriptionId(String subscriptionId) {
        this.value = subscriptionId;
    }

    @Override
    public String getString() {
        return value;
    }

    @Override
    public void setString(String s) {
        this.value = s;
    }
}
