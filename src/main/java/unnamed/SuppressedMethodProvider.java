/*
 * Reflectively looks up Throwable.addSuppressed and returns the Method, or null if the lookup
 * throws. INSTANCE is built with an arity of 0.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Lambda;

public final class SuppressedMethodProvider extends Lambda implements ValueSupplier {
    public static final SuppressedMethodProvider INSTANCE = new SuppressedMethodProvider(0);

    public SuppressedMethodProvider(int i) {
        super(i);
    }

    @Override
    public final Object getAddSuppressedMethod() {
        Method method = null;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable th) {
            // Not available on this runtime; null is returned.
        }
        return method;
    }
}
