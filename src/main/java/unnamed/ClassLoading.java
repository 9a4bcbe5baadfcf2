package unnamed;

/** Loading classes by binary name (kotlin-reflect's ReflectJavaClassFinderKt.tryLoadClass). */
public final class ClassLoading {
    private ClassLoading() {
    }

    /** The class with this binary name, or null when the loader does not have it. */
    public static Class<?> tryLoadClass(ClassLoader classLoader, String binaryName) {
        try {
            return Class.forName(binaryName, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
