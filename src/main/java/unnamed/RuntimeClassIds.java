package unnamed;

/** Class ids of loaded classes (kotlin-reflect's ReflectClassUtilKt.getClassId). */
public final class RuntimeClassIds {
    private RuntimeClassIds() {
    }

    /** The id of a class: its package, and its nesting path with '$' read as a level. */
    public static ClassIdentifier classIdOf(Class<?> klass) {
        Package pkg = klass.getPackage();
        String packageName = pkg == null ? "" : pkg.getName();
        String binary = klass.getName();
        String relative = packageName.isEmpty() ? binary : binary.substring(packageName.length() + 1);
        boolean local = klass.isLocalClass() || klass.isAnonymousClass();
        return new ClassIdentifier(new QualifiedName(packageName), new QualifiedName(relative.replace('$', '.')), local);
    }
}
