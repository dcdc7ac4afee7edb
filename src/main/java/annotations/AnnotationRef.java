/*
 * Defines a runtime-retained meta-annotation, allowed only on annotation types, that holds one
 * annotation class.
 */
package annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface AnnotationRef {
    // Left unset, value reads back as AnnotationRef.class itself.
    Class<? extends Annotation> value() default AnnotationRef.class;
}
