package unnamed;

/**
 * A Kotlin declaration container backed by a Java class (kotlin.jvm.internal.ClassBasedDeclarationContainer);
 * e() is its jClass.
 */
public interface oh0 {
    Class e();
}
