package unnamed;

/** The key an element of a coroutine context is stored under (kotlin's CoroutineContext.Key). */
public interface ElementKey {
}
