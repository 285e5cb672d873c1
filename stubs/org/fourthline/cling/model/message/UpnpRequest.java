// Stand-in for Cling's UpnpRequest (org.fourthline.cling, not served): the request methods.
package org.fourthline.cling.model.message;

public class UpnpRequest {
    /** Request methods with their HTTP names. */
    public enum Method {
        SUBSCRIBE("SUBSCRIBE");

        private final String httpName;

        Method(String httpName) {
            this.httpName = httpName;
        }

        public String getHttpName() {
            return httpName;
        }
    }
}
