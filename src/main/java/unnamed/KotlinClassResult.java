/*
 * Holds one BinaryClass as a finder result; toString shows it inside
 * KotlinClass(kotlinJvmBinaryClass=…).
 */
package unnamed;

/** A found Kotlin class file (KotlinClassFinder.Result.KotlinClass). */
public final class KotlinClassResult implements FinderResult {
    public final BinaryClass binaryClass;

    public KotlinClassResult(BinaryClass binaryClass) {
        this.binaryClass = binaryClass;
    }

    @Override
    public String toString() {
        return "KotlinClass(kotlinJvmBinaryClass=" + binaryClass + ")";
    }
}
