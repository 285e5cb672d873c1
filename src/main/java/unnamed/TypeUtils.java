package unnamed;

import java.lang.annotation.Annotation;

/**
 * Type and annotation checks for the call adapter factories.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
