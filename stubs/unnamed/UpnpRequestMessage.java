// Stand-in for Cling's stream request message (org.fourthline.cling, not served): method, URL and UPnP headers of a request.
package unnamed;

import java.net.URL;

import org.fourthline.cling.model.message.UpnpRequest;

public class UpnpRequestMessage {
    public final UpnpRequest.Method method;
    public final URL url;
    public UpnpHeaders headers = new UpnpHeaders();

    public UpnpRequestMessage(UpnpRequest.Method method, URL url) {
        this.method = method;
        this.url = url;
    }
}
