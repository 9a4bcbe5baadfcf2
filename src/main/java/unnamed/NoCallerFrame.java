package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Ktor's StackWalkingFailedFrame: the caller frame reported when the pipeline's frames cannot be
 * walked. It is never resumed.
 */
public final class NoCallerFrame implements CoroutineResumer<Object>, CoroutineStackFrame {
    public static final NoCallerFrame INSTANCE = new NoCallerFrame();

    private NoCallerFrame() {
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException(
                "Failed to capture stack frame. This is usually happens when a coroutine is running so the frame stack is changing quickly.");
    }
}
