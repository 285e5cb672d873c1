/*
 * Holds one process-wide raw ThreadLocal whose value each thread sets and reads separately.
 */
package unnamed;

public class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
