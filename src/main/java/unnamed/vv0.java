package unnamed;

/**
 * kotlinx-coroutines' CoroutineStackFrame under its shrunk name: getCallerFrame is the frame that
 * called this one, or null.
 */
public interface vv0 {
    vv0 getCallerFrame();
}
