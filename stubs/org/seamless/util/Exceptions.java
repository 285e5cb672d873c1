// Stand-in for seamless-util's Exceptions (org.seamless.util, which Cling uses; not served; shrunk to org.seamless.util.a).
package org.seamless.util;

public class Exceptions {
    /** The innermost cause of the throwable. */
    public static Throwable unwrap(Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }
}
