/*
 * Obtains the JVM's Unsafe instance reflectively in create, then reads and writes object
 * references at raw field offsets given by the caller.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * protobuf-javalite's UnsafeUtil.MemoryAccessor: reads and writes an object reference at a field
 * offset of an object, through sun.misc.Unsafe.
 */
public final class MemoryAccessor {
    private final sun.misc.Unsafe unsafe;

    MemoryAccessor(sun.misc.Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    static MemoryAccessor create() {
        try {
            // The instance sits in a private static field, so access is forced and get(null) reads
            // it.
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return new MemoryAccessor((sun.misc.Unsafe) field.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }
}
