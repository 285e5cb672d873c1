// Stand-in for Cling's UpnpHeader (org.fourthline.cling, not served): a UPnP HTTP header and its parsed value.
package org.fourthline.cling.model.message.header;

import java.util.logging.Logger;

import unnamed.SubscriptionId;

public abstract class UpnpHeader<T> {
    public static final Logger LOGGER = Logger.getLogger(UpnpHeader.class.getName());

    public T value;

    public abstract String getString();

    public abstract void setString(String s) throws InvalidHeaderException;

    /** The UPnP header names, each with the header classes that can parse its value. */
    public enum Type {
        SID("SID", SubscriptionId.class),
        TIMEOUT("TIMEOUT", TimeoutHeader.class);

        private final String httpName;
        private final Class<? extends UpnpHeader>[] headerTypes;

        @SafeVarargs
        Type(String httpName, Class<? extends UpnpHeader>... headerTypes) {
            this.httpName = httpName;
            this.headerTypes = headerTypes;
        }

        public String getHttpName() {
            return httpName;
        }

        public Class<? extends UpnpHeader>[] getHeaderTypes() {
            return headerTypes;
        }

        /** The type of this header name, in any case, or null. */
        public static Type getByHttpName(String httpName) {
            for (Type type : values()) {
                if (type.httpName.equalsIgnoreCase(httpName)) {
                    return type;
                }
            }
            return null;
        }
    }
}
