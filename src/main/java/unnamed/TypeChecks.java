package unnamed;

/** Checks on classifiers (kotlin-reflect's type enhancement: whether a classifier is a Java class it can read). */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** The classifier's info when it is a class symbol; null for type parameters and the like. */
    public static Object classifierInfo(ClassifierSymbol classifier) {
        return classifier instanceof ClassSymbol ? classifier : null;
    }
}
