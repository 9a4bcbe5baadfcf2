package unnamed;

/** protobuf-javalite's UnsafeUtil: direct access to a message's fields by offset. */
public final class UnsafeUtil {
    public static final MemoryAccessor MEMORY_ACCESSOR = MemoryAccessor.create();

    private UnsafeUtil() {
    }

    public static void putObject(Object target, long offset, Object value) {
        MEMORY_ACCESSOR.putObject(target, offset, value);
    }
}
