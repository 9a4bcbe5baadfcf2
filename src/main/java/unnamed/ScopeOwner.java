package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An Owner that also exposes a Scope.
 */
public interface ScopeOwner extends Owner {
   Scope getScope();

   /** The owner's event monitor (a Ktor client's monitor). */
   ClientEvents getEvents();

   /** The owner's coroutine context; its Job ends the owner's work. */
   CoroutineContext getCoroutineContext();
}
