/*
 * Reads every element declared by an annotation type through reflection. It hands each element's
 * name and value to a HeaderArgumentVisitor, one call per element.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Passes each argument of an annotation, by name, to a visitor (kotlin-reflect's ReflectClassStructure). */
public final class AnnotationArguments {
    private AnnotationArguments() {
    }

    public static void visit(HeaderArgumentVisitor visitor, Annotation annotation, Class<?> annotationClass) {
        for (Method method : annotationClass.getDeclaredMethods()) {
            try {
                // Each annotation element is a no-argument method, so invoking it on the
                // annotation instance returns that argument's value.
                visitor.visit(method.getName(), method.invoke(annotation));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Reflection failures are rethrown unchecked, which stops the visit at that
                // element.
                throw new IllegalStateException(e);
            }
        }
    }
}
