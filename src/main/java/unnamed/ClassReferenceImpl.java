/*
 * Wraps a Java Class so it can serve as a Kotlin class reference without full reflection;
 * equality, hashing and text all come from the wrapped class alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassBasedDeclarationContainer {

    public final Class jClass;

    public ClassReferenceImpl(Class jClass, String simpleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal only when both are ClassReferenceImpl instances and their Class
        // objects are equal, which keeps hashCode consistent.
        if (obj instanceof ClassReferenceImpl) {
            Class otherJClass = ((ClassReferenceImpl) obj).jClass;
            if (Intrinsics.areEqual(this.jClass, otherJClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The suffix shows in logs that only the Java class is known.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
