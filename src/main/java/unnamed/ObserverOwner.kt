package unnamed

import java.util.Collections

/**
 * The set of registered invalidation observers (Room's InvalidationTracker as the flow loop uses
 * it).
 */
class ObserverOwner {
    val observers: MutableSet<ChangeObserver> = Collections.synchronizedSet(LinkedHashSet())
}
