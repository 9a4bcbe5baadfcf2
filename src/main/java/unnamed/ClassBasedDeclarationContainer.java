package unnamed;

/**
 * A Kotlin declaration container backed by a Java class (kotlin.jvm.internal.ClassBasedDeclarationContainer);
 * getJClass() is its jClass.
 */
public interface ClassBasedDeclarationContainer {
    Class getJClass();
}
