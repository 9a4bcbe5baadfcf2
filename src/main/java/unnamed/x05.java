package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's reflection entry (kotlin.jvm.internal.Reflection): a is the factory, b(Class) the
 * Kotlin class of a Java class.
 */
public final class x05 {
    public static final x05 a = new x05();

    private x05() {
    }

    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
