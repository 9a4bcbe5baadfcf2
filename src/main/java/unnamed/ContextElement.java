package unnamed;

/** One element of a coroutine context (kotlin's CoroutineContext.Element), found by its key. */
public interface ContextElement {
    ElementKey getKey();
}
