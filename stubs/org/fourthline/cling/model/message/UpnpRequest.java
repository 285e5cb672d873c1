// Stand-in for Cling's UpnpRequest (org.fourthline.cling, not served): the request methods.
package org.fourthline.cling.model.message;

public class UpnpRequest {
    /** Request methods. */
    public enum Method {
        SUBSCRIBE
    }
}
