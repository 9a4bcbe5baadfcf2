package unnamed;

/**
 * Helpers of the primitive array builders.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Makes room for one more element (PrimitiveArrayBuilder.ensureCapacity$default). */
    public static void checkCapacity(DoubleArrayBuilder builder) {
        builder.ensureCapacity(builder.size + 1);
    }
}
