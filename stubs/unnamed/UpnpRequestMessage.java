// Stand-in for Cling's stream request message (org.fourthline.cling, not served): a request's UPnP headers.
package unnamed;

import java.net.URL;

import org.fourthline.cling.model.message.UpnpRequest;

public class UpnpRequestMessage {
    public UpnpHeaders headers = new UpnpHeaders();

    public UpnpRequestMessage(UpnpRequest.Method method, URL url) {
    }
}
