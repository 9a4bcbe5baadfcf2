package unnamed;

/** A compiled Kotlin class file (kotlin-reflect's KotlinJvmBinaryClass). */
public interface BinaryClass {
}
