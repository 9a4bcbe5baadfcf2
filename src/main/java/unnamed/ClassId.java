package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** A class's id (kotlin-reflect's ClassId); id is the real one, compared by value. */
public final class ClassId {
    public final kotlin.reflect.jvm.internal.impl.name.ClassId id;

    public ClassId(kotlin.reflect.jvm.internal.impl.name.ClassId id) {
        this.id = id;
    }

    /** The top-level class of a fully qualified name. */
    public static ClassId topLevel(FqName fqName) {
        return new ClassId(kotlin.reflect.jvm.internal.impl.name.ClassId.topLevel(fqName));
    }

    /** The class's fully qualified name (asSingleFqName). */
    public FqName asFqName() {
        return this.id.asSingleFqName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && this.id.equals(((ClassId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
