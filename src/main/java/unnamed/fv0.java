package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a channel cell's cancellation happens in (kotlin CoroutineContext). */
public interface fv0 extends CoroutineContext {
}
