/*
 * Annotation for method parameters, kept at runtime and documented, holding an encoding name that
 * defaults to "binary" and a value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PARAMETER })
public @interface Encoding {
   String encoding() default "binary";
   String value() default "";
}
