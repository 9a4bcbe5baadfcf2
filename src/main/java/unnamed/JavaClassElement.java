package unnamed;

/** A Java class as the reflection model sees it (kotlin-reflect's JavaClass). */
public interface JavaClassElement {
}
