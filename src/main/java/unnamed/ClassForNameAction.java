/*
 * PrivilegedAction that loads the class named by className through Class.forName and returns it,
 * or returns null when loading throws any Exception; Errors still propagate.
 */
package unnamed;

import java.security.PrivilegedAction;

@SuppressWarnings("rawtypes")
public final class ClassForNameAction implements PrivilegedAction {
    public final String className;

    public ClassForNameAction(final String className) {
        this.className = className;
    }

    @Override
    public Object run() {
        try {
            return Class.forName(this.className);
        } catch (Exception e) {
            return null;
        }
    }
}
