package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** The ClassId of a Java class (kotlin-reflect's ReflectClassUtilKt.getClassId). */
public final class ClassIds {
    private ClassIds() {
    }

    public static ClassId of(Class<?> klass) {
        return new ClassId(ReflectClassUtilKt.getClassId(klass));
    }
}
