package unnamed;

/**
 * The pipeline frames' CoroutineStackFrame (kotlin.coroutines.jvm.internal.CoroutineStackFrame
 * without getStackTraceElement): getCallerFrame is the frame that called this one, or null.
 */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
